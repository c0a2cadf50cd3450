/*
 * Callbacks through which MallClassifyPresenter hands the screen its two list adapters and banner
 * ads, and signals each list's first-page reload.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.model.data_models.AdVo;

import java.util.List;

public interface MallClassifyView {
    void setCommodityAdapter(BaseAdapter adapter);

    void setMerchantAdapter(BaseAdapter adapter);

    void setShopTop();

    void setGoodsTop();

    void setBanner(List<AdVo> mbannertList);
}

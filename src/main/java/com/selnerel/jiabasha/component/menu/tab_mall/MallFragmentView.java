/*
 * Callbacks the presenter uses to drive the mall screen: end a refresh, fill the banner, attach
 * the four section adapters, and show or hide each section, with true meaning visible.
 */
package com.selnerel.jiabasha.component.menu.tab_mall;

import android.widget.BaseAdapter;

import com.selnerel.jiabasha.model.data_models.AdVo;

import java.util.List;

public interface MallFragmentView {
    void getDataSuccess();
    void getDataFail(String errMsg);
    void setBannnerData(List<AdVo> adVoList);
    void setShopCategoryAdapter(BaseAdapter baseAdapter);
    void setShopVipAdapter(BaseAdapter baseAdapter);
    void setBrandAdapter(BaseAdapter baseAdapter);
    void setGuideAdapter(BaseAdapter baseAdapter);
void showShopCategory(boolean flag);
    void showVip(boolean flag);
    void showBrandSpecial(boolean flag);
    void showGuide(boolean flag);
}

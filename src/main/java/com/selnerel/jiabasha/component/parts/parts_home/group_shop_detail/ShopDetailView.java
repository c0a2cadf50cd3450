/*
 * Callbacks the shop detail presenter calls on its screen: ad results, product detail success or
 * failure, banner content or hiding, and the type and foot layouts keyed by the isTuaning flag.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.view.View;

import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;

import java.util.List;

public interface ShopDetailView {

    public void getAdResultSucceed(List<AdVo> adList);

    public void getAdResultFail();

    public void getShopDataSucceed(ShopDetailResult mShopDetailData);

    public void getShopDataFailed();

    /**
     * bannerDatas and bannerUrl are parallel lists of equal length, one view per image URL.
     */
    public void setBannerData(List<View> bannerDatas,List<String> bannerUrl);

    public void setBannerGone();

    public void showTypeLayout(boolean isTuaning,ShopDetailResult.Data data);

    public void showFootLayout(boolean isTuaning,ShopDetailResult.Data data);
}

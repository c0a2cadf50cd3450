/*
 * Callback contract the presenter uses to report merchant detail results. Most requests have a
 * success method and a failure method, but category results and follow results use one method for
 * both outcomes. getCouponBottomBanner fires only on success, always with a non-null list.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

import com.selnerel.jiabasha.model.data_models.AdVo;
import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.selnerel.jiabasha.model.data_result.AllCaseResult;
import com.selnerel.jiabasha.model.data_result.CaseResult;
import com.selnerel.jiabasha.model.data_result.ShopCommentResult;
import com.selnerel.jiabasha.model.data_result.StoreCategoryResult;
import com.selnerel.jiabasha.model.data_result.StoreDetailResult;

import java.util.List;

public interface MerchantDetailView {
    /**
     * filter and loadMore echo the flags of the doGetShopCaseData call this response answers.
     */
    void getShopCaseSucceed(AllCaseResult rst, boolean filter, boolean loadMore);
    void getShopCaseFail();

    void getShopTypeSucceed(StoreCategoryResult rst, List<StoreCategoryVo> goodsSortList);

    void getShopCommentSucceed(ShopCommentResult rst);
    void getShopCommendFail();

    void getCaseSucceed(CaseResult rst);
    void getCaseFail();

    void getStoreDetailSuccess(StoreDetailResult rst);
    void getStoreDetailFail();

    void getFollowStatus(FollowVo rst);
    void createFollow(FollowVo rst);
    void cancelFollow(FollowVo rst);

    void getCouponBottomBanner(List<AdVo> rst);
}

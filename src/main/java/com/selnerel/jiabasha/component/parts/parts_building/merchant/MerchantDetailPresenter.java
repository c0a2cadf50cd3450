/*
 * Lists the requests the merchant detail screen can make: case, comment and store-type data, the
 * coupon banner, follow state, filter data, free house-check navigation and store detail. Ids and
 * paging values are passed as strings.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

public interface MerchantDetailPresenter {
    /**
     * The boolean flags pass the login state and whether progress should be shown for this
     * request.
     */
    void doGetShopCaseData(String shopId, String type, String searchType, String pageSize, String users, boolean isLogin, boolean showProgress);

    void doGetShopCommentData(String shopId, String start, String pageSize);

    void doGetShopCase(String shopId, String start, String pageSize);

    void doGetStoreTypeShop(String storeId);

    void getCouponBottomBanner(String storeType, String storeId);

    /**
     * fromType is passed as an int to each of the three follow operations.
     */
    void getFollowStatus(String shopId, int fromType);

    void createFollow(String shopId, int fromType);

    void cancelFollow(String shopId, int fromType);

    void initFilterData(String cityId);

    void goToFreeCheckHouseActivity(int needBookDesign, String storeId, String storeName);

    /**
     * 获取商家详情
     */
    void getStoreDetail(String storeId, String storeType);
}

/*
 * Declares the detail-page requests: load a product by id, then read, create or cancel a follow.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

public interface GoodsDetailPresenter {

    void getGoodsDetailData(String productId);
    void getFollowStatus(String targetId, int type);
    void createFollow(String targetId, int type);
    void cancelFollow(String targetId, int type);
}

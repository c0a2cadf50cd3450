/*
 * Receives results from GoodsDetailPresenterImpl: product detail, follow status and the replies to
 * follow and unfollow requests, plus a list of banner strings.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import com.selnerel.jiabasha.model.data_models.FollowVo;
import com.selnerel.jiabasha.model.data_result.ShopDetailResult;

import java.util.List;

public interface GoodsDetailView {

    void getGoodsDetailSuccess(ShopDetailResult shopDetailResult);

    void showBanner(List<String> banners);


    void getFollowStatus(FollowVo followVo);

    void createFollow(FollowVo followVo);

    void cancelFollow(FollowVo followVo);
}

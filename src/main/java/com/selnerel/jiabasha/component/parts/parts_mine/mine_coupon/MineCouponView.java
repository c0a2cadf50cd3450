package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

import com.selnerel.jiabasha.model.data_result.MineCouponResult;

/**
 * 我的优惠券View
 */

public interface MineCouponView {
    //获取优惠券信息Succeed
    void getCouponSucceed(MineCouponResult mineCouponResult);
    //获取优惠券信息Failed
    void getCouponFailed();

}

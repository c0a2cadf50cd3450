/*
 * Contract through which the coupon fragment asks for one page of coupons.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

/**
 * 我的优惠券Presenter
 */

public interface MineCouponPresenter {
    void doGetCouponData(String invalid, String page, String size, boolean isShowLoading);
}

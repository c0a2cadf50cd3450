/*
 * Declares the request that loads coupon categories for a given level.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.activity_coupon;

public interface CouponPresenter {

    void doGetCouponCategory(String level);

}

/*
 * Contract for loading one coupon page per category, passing an isShow flag through.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

/**
 * @Page:商城优惠劵
 */
public interface CashCouponPresenter {

    void doGetCashData(String cate_id, String page, String size, boolean isShow);
}

/*
 * Declares the detail screen's actions: load a coupon, open its store, claim the coupon.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail;

public interface CashDetailPresenter {
    void doGetCashDetail(String cash_coupon_id);


    void goToCompanyDetailActivity(String store_id);

    void doApplyCoupon(String cash_coupon_id);
}

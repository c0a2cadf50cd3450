/*
 * Callbacks the detail presenter uses to show a loaded coupon, the claim outcome and the
 * exchange-type-specific layouts.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail;

import com.selnerel.jiabasha.model.data_result.CouponDetailResult;

public interface CashDetailView {

    void getCashDataSuccessed(CouponDetailResult couponDetailResult);

    void getCashDataFailed();

    void getApplySucceed();

    void getApplyFail();

    /**
     * Both layout callbacks receive the coupon's exchange type next to the full result, so the
     * view can choose a layout from the type alone.
     */
    void showFootLayout(int exchangeType, CouponDetailResult couponDetailResult);

    void showCouponLayout(int exchangeType, CouponDetailResult couponDetailResult);
}

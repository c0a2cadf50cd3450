/*
 * Callbacks CashFragment receives when a coupon page request succeeds, with the result, or fails.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

import com.selnerel.jiabasha.model.data_result.CouponListResult;

public interface CashCouponView {

    void getCashSucceed(CouponListResult t);
    void getCashFailed();
}

/*
 * Callbacks the category request uses to hand back either the loaded result or a failure.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon.activity_coupon;

import com.selnerel.jiabasha.model.data_result.CouponCategoryResult;

public interface CouponView {
    void getCategorySucceed(CouponCategoryResult couponCategoryResult);

    void getCategoryFail();
}

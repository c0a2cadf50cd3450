/*
 * Receives the result of the coupon detail load, either the parsed result or a bare failure, and
 * switches the rule and phone blocks.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail;

import com.selnerel.jiabasha.model.data_result.MineCouponDetailResult;

public interface CouponDetailView {

    void getCouponDataSucceed(MineCouponDetailResult mineCouponDetailResultr);

    void getCouponDetailFail();

    void showRuleContent();

    void hideRuleContent();

    void showPhoneContent();

    void hidePhoneContent();


}

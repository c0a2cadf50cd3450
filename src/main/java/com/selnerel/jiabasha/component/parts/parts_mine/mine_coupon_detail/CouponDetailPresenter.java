/*
 * Declares the calls the coupon detail screen makes: loading one coupon by id, and showing or
 * hiding two content blocks.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail;

public interface CouponDetailPresenter {

    void doGetCouponDetailData(String cash_code_id);

    void doShowRuleContent();

    void doHideRuleContent();

    void doShowPhoneContent();

    void doHidePhoneContent();
}

/*
 * Lets the host activity rewrite the three coupon tab titles with their counts.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

/**
 * 我的优惠券Activity View
 */

public interface CouponTitleView {
    void changeTitleText(String unUseTxt,String alreadyUseTxt,String yetInvalidTxt);
}

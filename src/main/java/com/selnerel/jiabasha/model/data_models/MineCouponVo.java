package com.selnerel.jiabasha.model.data_models;

/**
 * A coupon the user holds (user/coupon/list, user/coupon/detail): the coupon itself plus its code
 * and code id. status comes from CouponVo.
 */
public class MineCouponVo extends CouponVo {
    private String cash_code_id;
    private String cash_coupon_code;

    public String getCash_code_id() {
        return cash_code_id;
    }

    public String getCash_coupon_code() {
        return cash_coupon_code;
    }
}

package com.selnerel.jiabasha.model.data_models;

/**
 * A coupon of a store or product (ShopResult / ShopDetailResult coupon): a GoodsCouponVo with the
 * id of its coupon.
 */
public class ShopCouponVo extends GoodsCouponVo {
    private String cash_coupon_id;

    public String getCash_coupon_id() {
        return cash_coupon_id;
    }
}

package com.selnerel.jiabasha.model.data_models;

/**
 * A coupon offer shown on a product or store: exchange_type 0, 1 or 2 picks the layout, price is
 * whole yuan (0 shows no price).
 */
public class GoodsCouponVo {
    private int exchange_type;
    private int price;
    private String desc;

    public int getExchange_type() {
        return exchange_type;
    }

    public int getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }
}

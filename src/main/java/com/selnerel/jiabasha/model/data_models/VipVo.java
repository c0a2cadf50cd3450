package com.selnerel.jiabasha.model.data_models;

/**
 * A member price entry: price, member price (vp) and its validity (start_time, end_time).
 */
public class VipVo {
    private String price;
    private String vp;
    private String start_time;
    private String end_time;

    public String getPrice() {
        return price;
    }

    public String getVp() {
        return vp;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}

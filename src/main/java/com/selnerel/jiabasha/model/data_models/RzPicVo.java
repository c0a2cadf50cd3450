package com.selnerel.jiabasha.model.data_models;

/**
 * A certificate picture of a store (mall/store/rz).
 */
public class RzPicVo {
    private String pic_url;
    private String desc;

    public String getPic_url() {
        return pic_url;
    }

    public String getDesc() {
        return desc;
    }
}

package com.selnerel.jiabasha.model.data_models;

/**
 * A product parameter (the values of ShopDetailResult attr): name and value.
 */
public class ParameterVo {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

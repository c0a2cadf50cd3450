/*
 * Holds an order total and a time as text, and has no accessors.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * 到场订单vo
 */
public class LocaleOrderVo {
    private String orderAllPrice;
    private String time;

}

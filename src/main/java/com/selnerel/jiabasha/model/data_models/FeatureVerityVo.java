package com.selnerel.jiabasha.model.data_models;

/**
 * One verified feature of a store, built from an entry of ShopResult.Data.feature_verify: title is
 * the label, mark the icon URL.
 */
public class FeatureVerityVo {
    private String title;
    private String mark;

    public FeatureVerityVo(String title, String mark) {
        this.title = title;
        this.mark = mark;
    }

    public String getTitle() {
        return title;
    }

    public String getMark() {
        return mark;
    }
}

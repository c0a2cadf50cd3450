package com.selnerel.jiabasha.model.data_models;

/**
 * A store activity (gift) shown in GiftDialogNew: name, title and description (des, with line
 * breaks).
 */
public class MerchantActivityVo {
    private String name;
    private String title;
    private String des;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}

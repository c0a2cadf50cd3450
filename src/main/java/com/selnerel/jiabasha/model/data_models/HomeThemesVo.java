package com.selnerel.jiabasha.model.data_models;

/**
 * A theme of the strategy page (common/home/themes): its name, picture and the topic type its
 * list opens with.
 */
public class HomeThemesVo {
    private String name;
    private String pic_url;
    private int type;

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getType() {
        return type;
    }
}

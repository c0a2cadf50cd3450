package com.selnerel.jiabasha.model.data_models;

/**
 * A picture of a show-room album (ChildResult.pics).
 */
public class PicVo {
    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }
}

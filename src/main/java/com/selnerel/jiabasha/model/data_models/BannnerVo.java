/*
 * Banner entry holding a city id, picture URL, title and link URL; all four are set only by the
 * constructor and there are no setters, so an instance never changes after creation.
 */
package com.selnerel.jiabasha.model.data_models;

public class BannnerVo {
    private int cityId;
    private String content_pic_url;
    private String content_title;
    private String content_url;

    public BannnerVo(int cityId, String content_pic_url, String content_title, String content_url) {
        this.cityId = cityId;
        this.content_pic_url = content_pic_url;
        this.content_title = content_title;
        this.content_url = content_url;
    }

    public int getCityId() {
        return cityId;
    }

    public String getContentTile() {
        return content_title;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getContent_pic_url() {
        return content_pic_url;
    }
}

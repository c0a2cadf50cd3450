/*
 * Mutable holder for an activity entry: a city id plus a picture URL, title and link URL, each
 * read and written through plain getters and setters with no checks.
 */
package com.selnerel.jiabasha.model.data_models;

public class ActivityVo {
    private int cityId;
    private String content_pic_url;
    private String content_title;
    private String content_url;

    public int getCityId() {
        return cityId;
    }

    /**
     * Returns content_title; with setContentTile below it forms the only accessor pair here not
     * named after its field.
     */
    public String getContentTile() {
        return content_title;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getContent_pic_url() {
        return content_pic_url;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setContent_pic_url(String content_pic_url) {
        this.content_pic_url = content_pic_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setContentTile(String contentTile) {
        this.content_title = contentTile;
    }
}

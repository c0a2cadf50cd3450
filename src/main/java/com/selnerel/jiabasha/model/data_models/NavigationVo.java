/*
 * Holds one navigation entry: a city id, a title, a link URL and a picture URL. Each field has a
 * plain getter and setter.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * navigation vo
 */
public class NavigationVo {

    /**
     * city_id : 1
     * content_title : 参展地点
     */

    private long city_id;
    private String content_url;
    private String content_pic_url;
    private String content_title;

    /**
     * city_id is a long here, while other classes in this package use int or String for the same
     * key, so callers converting between them must widen or parse.
     */
    public long getCity_id() {
        return city_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public void setContent_title(String content_title) {
        this.content_title = content_title;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getContent_pic_url() {
        return content_pic_url;
    }

    public void setContent_pic_url(String content_pic_url) {
        this.content_pic_url = content_pic_url;
    }
}

/*
 * Holds one help-content entry, a city id plus title, link and picture-link strings, each with a
 * plain getter and setter and no checks.
 */
package com.selnerel.jiabasha.model.data_models;

public class DecorationHelpVo {

    /**
     * city_id is a long here, while DecorationVo keeps its city_id as a String.
     */
    long city_id;
    String content_pic_url;
    String content_title;
    String content_url;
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

    public long getCity_id() {
        return city_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }
}

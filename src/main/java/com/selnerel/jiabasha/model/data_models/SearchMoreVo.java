/*
 * Holds one search "more" entry: a title, a URL and a city id.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * search listView more button data
 */
public class SearchMoreVo {

    /**
     * content_title : 品牌
     * city_id : 1
     */

    String content_title;
    String content_url;
    int city_id;

    /**
     * This is the only constructor, so every instance is built with a title and URL, and city_id
     * stays 0 until setCity_id is called.
     */
    public SearchMoreVo(String title, String url) {
        this.content_title = title;
        this.content_url = url;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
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
}

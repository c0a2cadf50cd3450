/*
 * Holds one mall entry: a city id and a picture URL, title and link. It is filled through the
 * four-argument constructor and read through getters only.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * 首页，购物商城
 */
public class MallVo {
    /**
     * city_id : 1
     */

    private int city_id;
    private String content_pic_url;
    private String content_title;
    private String content_url;

    public MallVo() {
    }

    /**
     * This is the only way to set the fields, so an instance built with the no-arg constructor
     * keeps city_id at 0 and the Strings at null.
     */
    public MallVo(int city_id, String content_pic_url, String content_title, String content_url) {
        this.city_id = city_id;
        this.content_pic_url = content_pic_url;
        this.content_title = content_title;
        this.content_url = content_url;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getContent_title() {
        return content_title;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getContent_pic_url() {
        return content_pic_url;
    }

}

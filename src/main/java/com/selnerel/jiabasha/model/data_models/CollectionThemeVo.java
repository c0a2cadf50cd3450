/*
 * Mutable record of a collected topic: an int id and string name, description, link URL and
 * picture URL, each with a plain getter and setter and no checks; zt_id reads 0 until set.
 */
package com.selnerel.jiabasha.model.data_models;

public class CollectionThemeVo {
    private int zt_id;
    private String zt_name;
    private String zt_desc;
    /**
     * Both zt_url and zt_pic_url are plain Strings with no URL parsing, so any text is accepted.
     */
    private String zt_url;
    private String zt_pic_url;


    public int getZt_id() {
        return zt_id;
    }

    public void setZt_id(int zt_id) {
        this.zt_id = zt_id;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }

    public String getZt_desc() {
        return zt_desc;
    }

    public void setZt_desc(String zt_desc) {
        this.zt_desc = zt_desc;
    }

    public String getZt_url() {
        return zt_url;
    }

    public void setZt_url(String zt_url) {
        this.zt_url = zt_url;
    }

    public String getZt_pic_url() {
        return zt_pic_url;
    }

    public void setZt_pic_url(String zt_pic_url) {
        this.zt_pic_url = zt_pic_url;
    }
}

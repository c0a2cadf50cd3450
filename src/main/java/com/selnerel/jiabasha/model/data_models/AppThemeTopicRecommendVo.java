/*
 * Mutable record of one recommended topic: numeric city, location and id fields, a list of
 * ProductVo entries, and string picture, link, description and name fields. Each field has one
 * getter and one setter that read or assign it directly, with no validation or defaults beyond
 * Java's own, so ints start at 0 and references at null until set.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.List;

public class AppThemeTopicRecommendVo {
    private int city_id;
    private int cms_topic_recommend_location;
    private int id;
    private List<ProductVo> product;
    private String topic_pic_id;
    private String topic_pic_url;
    private String zhuanti_url;
    private String zt_desc;
    private String zt_name;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getCms_topic_recommend_location() {
        return cms_topic_recommend_location;
    }

    public void setCms_topic_recommend_location(int cms_topic_recommend_location) {
        this.cms_topic_recommend_location = cms_topic_recommend_location;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ProductVo> getProduct() {
        return product;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list, or to the
     * one returned by getProduct, show through this object; null is accepted and getProduct then
     * returns null.
     */
    public void setProduct(List<ProductVo> product) {
        this.product = product;
    }

    public String getTopic_pic_id() {
        return topic_pic_id;
    }

    public void setTopic_pic_id(String topic_pic_id) {
        this.topic_pic_id = topic_pic_id;
    }

    public String getTopic_pic_url() {
        return topic_pic_url;
    }

    public void setTopic_pic_url(String topic_pic_url) {
        this.topic_pic_url = topic_pic_url;
    }

    public String getZhuanti_url() {
        return zhuanti_url;
    }

    public void setZhuanti_url(String zhuanti_url) {
        this.zhuanti_url = zhuanti_url;
    }

    public String getZt_desc() {
        return zt_desc;
    }

    public void setZt_desc(String zt_desc) {
        this.zt_desc = zt_desc;
    }

    public String getZt_name() {
        return zt_name;
    }

    public void setZt_name(String zt_name) {
        this.zt_name = zt_name;
    }
}

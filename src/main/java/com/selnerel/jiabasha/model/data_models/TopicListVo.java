/*
 * Holds one topic entry: the city it belongs to, a picture URL, a link URL and the list of
 * products shown with it.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.List;

public class TopicListVo {

    private int city_id;
    private String topic_pic_url;
    private String topic_url;
    /**
     * Stays null until setProduct is called. The getter returns this same list rather than a copy,
     * so callers must check for null before iterating.
     */
    private List<ProductVo> product;

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getTopic_pic_url() {
        return topic_pic_url;
    }

    public void setTopic_pic_url(String topic_pic_url) {
        this.topic_pic_url = topic_pic_url;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public List<ProductVo> getProduct() {
        return product;
    }

    public void setProduct(List<ProductVo> product) {
        this.product = product;
    }
}

package com.selnerel.jiabasha.model.data_models;

/**
 * A product shown inside a topic (TopicListVo, AppThemeTopicRecommendVo). mall_price is a string
 * that callers parse as a float.
 */
public class ProductVo {
    private int product_id;
    private String product_name;
    private String img_url;
    private String mall_price;

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getMall_price() {
        return mall_price;
    }
}

package com.selnerel.jiabasha.model.data_models;

/**
 * An ad slot entry from common/ad/get: the navigation fields (content_pic_url, content_title,
 * content_url, city_id) plus the caption content_name.
 */
public class AdVo extends NavigationVo {
    private String content_name;

    public String getContent_name() {
        return content_name;
    }
}

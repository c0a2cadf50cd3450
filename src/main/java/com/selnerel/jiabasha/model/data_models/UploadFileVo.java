package com.selnerel.jiabasha.model.data_models;

/**
 * An uploaded image (common/upload/image): its id, sent back as contract_pic_ids / imgs, and URL.
 */
public class UploadFileVo {
    private String img_id;
    private String img_url;

    public UploadFileVo() {
    }

    /**
     * A picture already on the server (a saved review's or order's), shown beside new uploads.
     */
    public UploadFileVo(String img_id, String img_url) {
        this.img_id = img_id;
        this.img_url = img_url;
    }

    public String getImg_id() {
        return img_id;
    }

    public String getImg_url() {
        return img_url;
    }
}

package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;

/**
 * A case album shown as a thumbnail under a store (CompanyVo.album_list). Serializable because
 * CompanyVo is.
 */
public class AlbumVo implements Serializable {
    private String album_id;
    private String show_img_url;

    public String getAlbum_id() {
        return album_id;
    }

    public String getShow_img_url() {
        return show_img_url;
    }
}

/*
 * A read-only holder filled only by parsing. Each entry pairs the album address and the store
 * address with the list of albums at that place, and the getters return the fields as they are.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.List;

/**
 * An address with case albums near the user (common/search/example_nearby).
 */
public class SameCityCaseVo {
    private String album_address;
    private String store_address;
    private List<SameCityCaseDetailVo> album_list;

    public String getAlbum_address() {
        return album_address;
    }

    public String getStore_address() {
        return store_address;
    }

    public List<SameCityCaseDetailVo> getAlbum_list() {
        return album_list;
    }
}

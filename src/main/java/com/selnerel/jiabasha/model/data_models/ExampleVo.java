/*
 * Holds one example entry through a plain getter and setter per field: album and image ids and
 * url, a city id, a name and text, and the store's id, logo and name.
 */
package com.selnerel.jiabasha.model.data_models;

public class ExampleVo {
    String album_id;
    String show_img_id;
    String show_img_url;
    /**
     * cityId is camel-case and an int, unlike the snake_case String ids beside it, so its
     * accessors are getCityId and setCityId.
     */
    int cityId;
    String example_name;
    String example_text;
    /**
     * Package-private fields default to null, or 0 for cityId, and classes in the same package can
     * set them directly without the setters.
     */
    String store_id;
    String store_logo;
    String store_name;

    public String getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public String getShow_img_id() {
        return show_img_id;
    }

    public void setShow_img_id(String show_img_id) {
        this.show_img_id = show_img_id;
    }

    public String getShow_img_url() {
        return show_img_url;
    }

    public void setShow_img_url(String show_img_url) {
        this.show_img_url = show_img_url;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getExample_name() {
        return example_name;
    }

    public void setExample_name(String example_name) {
        this.example_name = example_name;
    }

    public String getExample_text() {
        return example_text;
    }

    public void setExample_text(String example_text) {
        this.example_text = example_text;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(String store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

}

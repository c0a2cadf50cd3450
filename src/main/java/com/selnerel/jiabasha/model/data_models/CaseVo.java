/*
 * Serializable description of one case album: names and ids for the album, category, store and
 * attribute, cover image, coordinates and address, a picture count, an owning StoreVo, and lists
 * of TagsVo and AttrsVo. All data passes through plain getters and setters that assign or return
 * the field as is.
 */
package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance succeeds only if the store and the elements of tags and
 * attr_val_ids are serializable too; with no serialVersionUID declared, the runtime derives one
 * from the class, so adding or removing fields changes it.
 */
public class CaseVo implements Serializable{
       /**
         album_name String  作品名称
         cate_id String    装修方式
         store_id    String   装修商id
         album_id    string  案例图册id
         show_img_id string
         show_img_url  string 展示图url
         lat string  纬度
         lng string  经度
         address string 具体地址
         count  String  图册案例图片个数
         store   StoreVo
         tags    ArrayList<TagsVo>
         attr_id string 作品属性id
         attr_val_ids    ArrayList<AttrsVo>
         album_text string
         */
        String album_name;
        String cate_id;
        String store_id;
        String album_id;
        String show_img_id;
        String show_img_url;
        /**
         * lat and lng are held as Strings, so any numeric use needs parsing, and a null or empty
         * value is kept as is.
         */
        String lat;
        String lng;
        String address;
        StoreVo store;
        ArrayList<TagsVo>tags;
        String attr_id;
        ArrayList<AttrsVo>attr_val_ids;
        String album_text;
        /**
         * count is a String, not an int like pic_count in CaseDetailVo.
         */
        String count;

        public String getAlbum_name() {
            return album_name;
        }

        public void setAlbum_name(String album_name) {
            this.album_name = album_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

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

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public StoreVo getStore() {
            return store;
        }

        public void setStore(StoreVo store) {
            this.store = store;
        }

        public ArrayList<TagsVo> getTags() {
            return tags;
        }

        /**
         * Keeps the given ArrayList by reference, so the caller and this object share one list;
         * the same holds for setAttr_val_ids.
         */
        public void setTags(ArrayList<TagsVo> tags) {
            this.tags = tags;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public ArrayList<AttrsVo> getAttr_val_ids() {
            return attr_val_ids;
        }

        public void setAttr_val_ids(ArrayList<AttrsVo> attr_val_ids) {
            this.attr_val_ids = attr_val_ids;
        }

        public String getAlbum_text() {
            return album_text;
        }

        public void setAlbum_text(String album_text) {
            this.album_text = album_text;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

/*
 * Mutable record of a collected album: int category, city, store and album ids, its name, cover
 * image id and URL, a picture count and text. Each field is read and written only through a plain
 * getter and setter, with no checks and no derived values.
 */
package com.selnerel.jiabasha.model.data_models;

public class CollectionExampleVo {
        /**
         * Ids here are ints while CaseVo keeps the same-named ids as Strings, so moving values
         * between the two needs conversion.
         */
        private int cate_id;
        private int city_id;
        private int store_id;
        private int album_id;
        private String  album_name;
        private String  show_img_id;
        private String  show_img_url;
        private int pic_count;
        private String album_text;

        public String getAlbum_name() {
            return album_name;
        }

        public void setAlbum_name(String album_name) {
            this.album_name = album_name;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public int getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(int album_id) {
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

        /**
         * pic_count reads 0 when never set, the same value as an album with no pictures, so the
         * two cannot be told apart.
         */
        public int getPic_count() {
            return pic_count;
        }

        public void setPic_count(int pic_count) {
            this.pic_count = pic_count;
        }

        public String getAlbum_text() {
            return album_text;
        }

        public void setAlbum_text(String album_text) {
            this.album_text = album_text;
        }
}

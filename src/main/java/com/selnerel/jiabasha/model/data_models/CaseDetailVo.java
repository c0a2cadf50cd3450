/*
 * Mutable record for one child entry of an album: string ids for the entry, album and store, its
 * order index, title, description, cover image id and URL, status, and an int picture count.
 * Getters and setters read and assign the fields directly without checks.
 */
package com.selnerel.jiabasha.model.data_models;

public class CaseDetailVo {
        /**
         * Fields carry no access modifier, so other classes in this package can read and write
         * them without the setters; every field but pic_count is a String, so order_index and the
         * ids are kept as text.
         */
        String order_index;
        String child_id;
        String album_id;
        String title;
        String desc;
        String show_img_id;
        String show_img_url;
        String store_id;
        String child_status;
        int pic_count;

        public String getOrder_index() {
            return order_index;
        }

        public void setOrder_index(String order_index) {
            this.order_index = order_index;
        }

        public String getChild_id() {
            return child_id;
        }

        public void setChild_id(String child_id) {
            this.child_id = child_id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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
         * pic_count is the one numeric field; it reads 0 when never set.
         */
        public int getPic_count() {
            return pic_count;
        }

        public void setPic_count(int pic_count) {
            this.pic_count = pic_count;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getChild_status() {
            return child_status;
        }

        public void setChild_status(String child_status) {
            this.child_status = child_status;
        }
}

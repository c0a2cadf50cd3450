/*
 * Extends BaseResult with one Data payload describing an album child entry: its ids, status,
 * description, title, store, cover image and pictures. Data is a non-static inner class, so each
 * instance is tied to an enclosing ChildResult. All fields are read and written through plain
 * accessors with no checks.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.PicVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class ChildResult extends BaseResult {
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Several fields are declared at the end of this class; Java allows fields to be declared
     * after the methods that use them, so the accessors above still refer to them.
     */
    public class Data {
        String album_id;

        String child_id;

        String child_status;

        String desc;

        /**
         * order_index and child_status are Strings, so sorting by order_index compares text unless
         * callers parse it first; for example, "10" sorts before "9" as text.
         */
        String order_index;

        /**
         * pic_count is stored separately from pics, and nothing here keeps it equal to
         * pics.size(), so the two can disagree.
         */
        int pic_count;

        ArrayList<PicVo> pics;

        public ArrayList<PicVo> getPics() {
            return pics;
        }

        public void setPics(ArrayList<PicVo> pics) {
            this.pics = pics;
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

        public String getOrder_index() {
            return order_index;
        }

        public void setOrder_index(String order_index) {
            this.order_index = order_index;
        }

        /**
         * show_img_id and show_img_url are set independently, so one can be present while the
         * other is null.
         */
        String show_img_id;
        String show_img_url;

        String title;

        String store_id;
    }
}

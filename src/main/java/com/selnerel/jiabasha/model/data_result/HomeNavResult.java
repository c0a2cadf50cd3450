/*
 * Holds a list of Data entries, each with a city id plus a title, a link and a picture URL kept as
 * plain strings. Nothing here validates the URLs or filters entries by city.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class HomeNavResult extends BaseResult {
    List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data {

        /**
         * Declared long while city ids in the other result classes here are int, so a value above
         * 2147483647 stored here would not fit those fields.
         */
        private long city_id;
        private String content_title;
        private String content_url;
        private String content_pic_url;

        public long getCity_id() {
            return city_id;
        }

        public void setCity_id(long city_id) {
            this.city_id = city_id;
        }

        public String getContent_title() {
            return content_title;
        }

        public void setContent_title(String content_title) {
            this.content_title = content_title;
        }

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public String getContent_pic_url() {
            return content_pic_url;
        }

        public void setContent_pic_url(String content_pic_url) {
            this.content_pic_url = content_pic_url;
        }
    }
}

/*
 * Groups four lists of content entries, each with a getter and setter: background pictures,
 * exhibition links, map entries and notices. The four nested entry classes have the same shape, a
 * long city id plus title, url and picture-url strings, but they are distinct types. An entry of
 * one type therefore cannot be placed in another type's list. All four are non-static inner
 * classes, so creating any of them needs an ExhibitionVo instance.
 */
package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExhibitionVo {

    private List<HomeItemEntity> background_pic;
    private List<GoExhibition> to_exhibition;
    /**
     * look_map is declared as ArrayList while the other three are List, so setLook_map accepts
     * only ArrayList instances.
     */
    private ArrayList<LookMap> look_map;
    private List<ExhibitionNotice> exhibition_notice;

    /**
     * These getters return the stored list itself, not a copy, or null when it was never set, so a
     * caller's edits to a returned list change this object.
     */
    public List<HomeItemEntity> getBackground_pic() {
        return background_pic;
    }

    public void setBackground_pic(List<HomeItemEntity> background_pic) {
        this.background_pic = background_pic;
    }

    public List<GoExhibition> getTo_exhibition() {
        return to_exhibition;
    }

    public void setTo_exhibition(List<GoExhibition> to_exhibition) {
        this.to_exhibition = to_exhibition;
    }

    public ArrayList<LookMap> getLook_map() {
        return look_map;
    }

    public void setLook_map(ArrayList<LookMap> look_map) {
        this.look_map = look_map;
    }

    public List<ExhibitionNotice> getExhibition_notice() {
        return exhibition_notice;
    }

    public void setExhibition_notice(List<ExhibitionNotice> exhibition_notice) {
        this.exhibition_notice = exhibition_notice;
    }

    /**
     * Non-static inner class: construct it with exhibition.new ExhibitionNotice(), and each
     * instance keeps a hidden reference to its ExhibitionVo.
     */
    public class ExhibitionNotice {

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

    /**
     * LookMap is the only one of the four entry classes that declares Serializable; its fields are
     * the same as the others'.
     */
    public class LookMap implements Serializable{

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

    /**
     * Same four fields as the other entry classes, but turning one entry type into another means
     * copying each field by hand.
     */
    public class GoExhibition {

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

    /**
     * HomeItemEntity is the element type of background_pic; despite matching fields it declares no
     * supertype shared with the other entry types, so they cannot be handled through one common
     * declared type.
     */
    public class HomeItemEntity {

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

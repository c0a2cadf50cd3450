/*
 * Holds one product in a store's product list: an int id, a list of picture ids, a picture URL and
 * a nested settings object. The settings object is an instance of the inner class SmallProductVo.
 * Its fields match the flag keys in the sample, including xianshi. Every accessor is a plain get
 * or set, with no parsing.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.List;

/**
 * 店铺下面的商品列表
 */
public class SearchShopProductVo {


    /**
     * product_id : 949
     * product_pic_ids : ["56b67fda0cf214559f7fe763"]
     * product_setting : {"recommend":"0","hot":"0","locked":"0","special":"0","soldout":"0","offline":"0","duibi":"0","expo_hot":"0","huiyuanjie":"0","xianshi":"0","tuan":"0","source":"6","_huiyuanjie":"1","_tuan":"0"}
     */

    private int product_id;
    /**
     * No product_pic_url key appears in the sample, so this stays null unless it is set.
     */
    private String product_pic_url;
    /**
     * The settings object has the same keys as the sample's product_setting value. It is stored by
     * reference.
     */
    private SmallProductVo product_setting;
    /**
     * A real List here, unlike the String field of the same name in FlatVo. It is returned by
     * reference, so a caller's edits reach this object.
     */
    private List<String> product_pic_ids;

    /**
     * The id is an int here, while FlatVo holds product_id as a String.
     */
    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public List<String> getProduct_pic_ids() {
        return product_pic_ids;
    }

    public void setProduct_pic_ids(List<String> product_pic_ids) {
        this.product_pic_ids = product_pic_ids;
    }

    public String getProduct_pic_url() {
        return product_pic_url;
    }

    public void setProduct_pic_url(String product_pic_url) {
        this.product_pic_url = product_pic_url;
    }

    public SmallProductVo getProduct_setting() {
        return product_setting;
    }

    /**
     * Takes no argument and has an empty body, so a call leaves product_setting as it was. The
     * overload below does the assignment.
     */
    public void setProduct_setting() {
    }

    public void setProduct_setting(SmallProductVo product_setting) {
        this.product_setting = product_setting;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing SearchShopProductVo
     * instance (outer.new SmallProductVo()).
     */
    public class SmallProductVo {
        /**
         * recommend : 0
         * hot : 0
         * locked : 0
         * special : 0
         * soldout : 0
         * offline : 0
         * duibi : 0
         * expo_hot : 0
         * huiyuanjie : 0
         * xianshi : 0
         * tuan : 0
         * source : 6
         * _huiyuanjie : 1
         * _tuan : 0
         */

        private String recommend;
        private String hot;
        private String locked;
        private String special;
        private String soldout;
        private String offline;
        private String duibi;
        private String expo_hot;
        private String huiyuanjie;
        /**
         * xianshi is a key that ProductSettingVo lacks. It otherwise mirrors that class's fields.
         */
        private String xianshi;
        private String tuan;
        private String source;
        /**
         * These underscore keys are held apart from huiyuanjie and tuan, and the sample gives them
         * different values ("1" against "0" for huiyuanjie).
         */
        private String _huiyuanjie;
        private String _tuan;

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getLocked() {
            return locked;
        }

        public void setLocked(String locked) {
            this.locked = locked;
        }

        public String getSpecial() {
            return special;
        }

        public void setSpecial(String special) {
            this.special = special;
        }

        public String getSoldout() {
            return soldout;
        }

        public void setSoldout(String soldout) {
            this.soldout = soldout;
        }

        public String getOffline() {
            return offline;
        }

        public void setOffline(String offline) {
            this.offline = offline;
        }

        public String getDuibi() {
            return duibi;
        }

        public void setDuibi(String duibi) {
            this.duibi = duibi;
        }

        public String getExpo_hot() {
            return expo_hot;
        }

        public void setExpo_hot(String expo_hot) {
            this.expo_hot = expo_hot;
        }

        public String getHuiyuanjie() {
            return huiyuanjie;
        }

        public void setHuiyuanjie(String huiyuanjie) {
            this.huiyuanjie = huiyuanjie;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getXianshi() {
            return xianshi;
        }

        public void setXianshi(String xianshi) {
            this.xianshi = xianshi;
        }

        /**
         * This is a plain getter like the others; nothing here reconciles tuan with _tuan.
         */
        public String getTuan() {
            return tuan;
        }

        public void setTuan(String tuan) {
            this.tuan = tuan;
        }

        public String get_huiyuanjie() {
            return _huiyuanjie;
        }

        public void set_huiyuanjie(String _huiyuanjie) {
            this._huiyuanjie = _huiyuanjie;
        }

        public String get_tuan() {
            return _tuan;
        }

        public void set_tuan(String _tuan) {
            this._tuan = _tuan;
        }
    }
}

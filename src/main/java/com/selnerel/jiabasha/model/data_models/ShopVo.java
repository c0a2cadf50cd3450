/*
 * Holds one mall product's data as plain mutable fields, each with a getter and setter that store
 * or return the value with no checks, conversion or copying. Prices and ids are kept as Strings,
 * so any arithmetic or comparison is left to callers. Group-buy data is split between a TuanVo in
 * tuan and a TuanSetting in tuan_setting, and toString prints every field. The inner class tuan
 * has the same field names as TuanVo but is a separate type.
 */
package com.selnerel.jiabasha.model.data_models;

import com.selnerel.jiabasha.model.data_models.CollectionProductVo.TuanSetting;

import java.util.ArrayList;

/**
 * 商城各个商品所对应数据
 */
public class ShopVo {
    
    String cate_id;

    String city_id;

    /**
     * Defaults to false until set; its getter follows the JavaBean boolean form isHuiyuanjie
     * rather than getHuiyuanjie.
     */
    boolean huiyuanjie;

    /**
     * mall_price and price are both held as text; nothing here relates the two or checks that
     * either parses as a number.
     */
    String mall_price;

    String price;

    String product_id;

    String product_name;

    String product_pic_id;

    String product_pic_url;

    String short_desc;

    String store_id;

    /**
     * Holds a TuanVo, not the inner class tuan declared below, even though they share a name; Java
     * keeps field names and type names apart.
     */
    TuanVo tuan;

    /**
     * TuanSetting is the nested type imported from CollectionProductVo, so the same settings type
     * is shared with that class.
     */
    TuanSetting tuan_setting;

    /**
     * Stays null until setImgs is called; getImgs returns this same list, so changes made through
     * it show up in this object.
     */
    ArrayList<String> imgs;

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public boolean isHuiyuanjie() {
        return huiyuanjie;
    }

    public void setHuiyuanjie(boolean huiyuanjie) {
        this.huiyuanjie = huiyuanjie;
    }

    public String getMall_price() {
        return mall_price;
    }

    public void setMall_price(String mall_price) {
        this.mall_price = mall_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_pic_id() {
        return product_pic_id;
    }

    public void setProduct_pic_id(String product_pic_id) {
        this.product_pic_id = product_pic_id;
    }

    public String getProduct_pic_url() {
        return product_pic_url;
    }

    public void setProduct_pic_url(String product_pic_url) {
        this.product_pic_url = product_pic_url;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public TuanVo getTuan() {
        return tuan;
    }

    public void setTuan(TuanVo tuan) {
        this.tuan = tuan;
    }

    public TuanSetting getTuan_setting() {
        return tuan_setting;
    }

    public void setTuan_setting(TuanSetting tuan_setting) {
        this.tuan_setting = tuan_setting;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. tuan prints through TuanVo, which has no toString of
        // its own, so it shows only a class name and hash. imgs prints its elements in brackets,
        // for example [a.jpg, b.jpg].
        return "ShopVo{" +
                "cate_id='" + cate_id + '\'' +
                ", city_id='" + city_id + '\'' +
                ", huiyuanjie=" + huiyuanjie +
                ", mall_price='" + mall_price + '\'' +
                ", price='" + price + '\'' +
                ", product_id='" + product_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", product_pic_id='" + product_pic_id + '\'' +
                ", product_pic_url='" + product_pic_url + '\'' +
                ", short_desc='" + short_desc + '\'' +
                ", store_id='" + store_id + '\'' +
                ", tuan=" + tuan +
                ", tuan_setting=" + tuan_setting +
                ", imgs=" + imgs +
                '}';
    }

    /**
     * A non-static inner class, so each instance needs an enclosing ShopVo to be created. Unlike
     * TuanVo, its order_cnt is a String, so values cannot move between the two types without
     * conversion.
     */
    public class tuan {
        private String max_num;

        private boolean tuaning;

        private String order_cnt;

        private String price;

        public String getMax_num() {
            return max_num;
        }

        public void setMax_num(String max_num) {
            this.max_num = max_num;
        }

        public boolean isTuaning() {
            return tuaning;
        }

        public void setTuaning(boolean tuaning) {
            this.tuaning = tuaning;
        }

        public String getOrder_cnt() {
            return order_cnt;
        }

        public void setOrder_cnt(String order_cnt) {
            this.order_cnt = order_cnt;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

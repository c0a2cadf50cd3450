/*
 * Holds one product listing as a flat set of fields, with prices as text and the limit, count and
 * status values as ints. Its field names follow the keys in the sample above. Every field is
 * package-private and has a plain getter and setter, with no checks and no derived values.
 */
package com.selnerel.jiabasha.model.data_models;

public class FlatVo {

    /**
     * product_id : 1514
     * store_id : 8
     * cate_id : 52
     * city_id : 1
     * product_name : 石膏线,罗马柱，雕花镜直销厂家
     * product_pic_ids : ["5739247312af82fe428b456e"]
     * price : 0.1
     * mall_price : 
     * tuan_price : 0
     * tuan_max : 1
     * tuan_count : 0
     * tuan_status : 1
     */

    String product_id;
    /**
     * The sample shows these ids as numbers, but they are kept as text and passed on unchanged.
     */
    String cate_id;
    String city_id;
    String store_id;
    String product_name;
    /**
     * Kept as one String, not a list, so the bracketed sample value is whatever text is assigned
     * here and is not split into ids.
     */
    String product_pic_ids;
    /**
     * This key and share_url do not appear in the sample, so they stay null unless they are set
     * separately.
     */
    String product_pic_url;
    /**
     * Price fields are Strings, so values such as 0.1, or the empty mall_price in the sample, are
     * held as they come, with no parsing and no rounding.
     */
    String price;
    String mall_price;
    String tuan_price;
    /**
     * These three are ints, so a record built without them reads 0, the same value the sample
     * gives for tuan_count.
     */
    int tuan_max;
    int tuan_count;
    String share_url;
    int tuan_status;

    /**
     * Returns the int as stored; nothing in this class limits it to the 0 and 1 values the sample
     * suggests.
     */
    public int getTuan_status() {
        return tuan_status;
    }

    public void setTuan_status(int tuan_status) {
        this.tuan_status = tuan_status;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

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

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_pic_ids() {
        return product_pic_ids;
    }

    public void setProduct_pic_ids(String product_pic_ids) {
        this.product_pic_ids = product_pic_ids;
    }

    public String getProduct_pic_url() {
        return product_pic_url;
    }

    public void setProduct_pic_url(String product_pic_url) {
        this.product_pic_url = product_pic_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMall_price() {
        return mall_price;
    }

    public void setMall_price(String mall_price) {
        this.mall_price = mall_price;
    }

    public String getTuan_price() {
        return tuan_price;
    }

    public void setTuan_price(String tuan_price) {
        this.tuan_price = tuan_price;
    }

    public int getTuan_max() {
        return tuan_max;
    }

    public void setTuan_max(int tuan_max) {
        this.tuan_max = tuan_max;
    }

    public int getTuan_count() {
        return tuan_count;
    }

    public void setTuan_count(int tuan_count) {
        this.tuan_count = tuan_count;
    }
    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}

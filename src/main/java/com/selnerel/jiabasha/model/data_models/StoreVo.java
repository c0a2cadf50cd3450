/*
 * Holds one store's listing data for the building-materials mall: identity, contact details, logo,
 * counts, rating and setting codes. Counts and setting codes are ints that default to 0. The
 * rating rate_best is a String, so callers must parse it before comparing or sorting. Every
 * accessor stores or returns its field directly, with no validation.
 */
package com.selnerel.jiabasha.model.data_models;

public class StoreVo {

    String address;

    /**
     * cate_id is an int here, while ShopVo keeps cate_id as a String, so matching a store to its
     * products needs a conversion.
     */
    int cate_id;

    boolean choise; //建材商城列表中 品牌商标识

    int dp_count; //建材商城列表中深化的个数

    int dp_order; //建材商城列表中深化的订单个数

    /**
     * expo_setting and store_setting are raw integer codes; this class defines no meaning for
     * their values.
     */
    int expo_setting;

    int hp_count; //建材商城列表中效果图个数

    String logo;

    int order_count; //建材商城列表中订单个数

    /**
     * order_num sits beside order_count and dp_order, and nothing here relates it to either one.
     */
    int order_num;

    int product_count; //建材商城列表中产品个数

    String rate_best; //建材商城列表中的评分

    String store_id;

    String store_name;

    String tel;

    int store_setting;

    /**
     * Defaults to false and is kept apart from the choise flag above.
     */
    boolean verify_brand;

    public String getRate_best() {
        return rate_best;
    }

    public void setRate_best(String rate_best) {
        this.rate_best = rate_best;
    }

    public int getHp_count() {
        return hp_count;
    }

    public void setHp_count(int hp_count) {
        this.hp_count = hp_count;
    }

    public int getDp_count() {
        return dp_count;
    }

    public void setDp_count(int dp_count) {
        this.dp_count = dp_count;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getDp_order() {
        return dp_order;
    }

    public void setDp_order(int dp_order) {
        this.dp_order = dp_order;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }

    /**
     * The getters and setters for store_id, store_name and logo are grouped away from the rest,
     * but they behave the same way.
     */
    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isChoise() {
        return choise;
    }

    public void setChoise(boolean choise) {
        this.choise = choise;
    }

    public boolean isVerify_brand() {
        return verify_brand;
    }

    public void setVerify_brand(boolean verify_brand) {
        this.verify_brand = verify_brand;
    }

    public int getStore_setting() {
        return store_setting;
    }

    public void setStore_setting(int store_setting) {
        this.store_setting = store_setting;
    }

    public int getExpo_setting() {
        return expo_setting;
    }

    public void setExpo_setting(int expo_setting) {
        this.expo_setting = expo_setting;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }
}

/*
 * Serializable description of a store: its ids, names, address, logo, coordinates as strings, a
 * NoticeVo, int counters and flags, a float average score, and lists of AlbumVo and
 * SearchShopProductVo entries. Every field is reached only through a getter and setter pair that
 * returns or assigns it directly, with no derived values and no checks.
 */
package com.selnerel.jiabasha.model.data_models;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the notice and the elements and concrete
 * classes of both lists are serializable too; with no serialVersionUID declared, the runtime
 * derives one from the class, so adding or removing fields changes it.
 */
public class CompanyVo implements Serializable {
    /**
     * Fields carry no access modifier, so code in the same package can reach them directly and
     * bypass the setters.
     */
    String address;
    String store_id;
    String store_name;
    String store_sname;
    String uid;
    String cate_id;
    /**
     * city_id, cate_id, uid and the coordinates rlat and rlng are Strings, so numeric use needs
     * parsing by the caller.
     */
    String city_id;
    String logo_id;
    String logo;
    String rlat;
    String rlng;
    NoticeVo notice;
    int cash_count;
    int verify_brand;
    int dp_count;
    /**
     * score_avg is a float; it reads 0.0 until set, just as the int counters beside it read 0.
     */
    float score_avg;
    int order_num;
    int dp_order;
    int verify_cash;
    List<AlbumVo> album_list;
    List<SearchShopProductVo> product_list;

    public List<SearchShopProductVo> getProduct_list() {
        return product_list;
    }

    /**
     * Assigns the caller's list without copying, so both sides share it; setAlbum_list does the
     * same.
     */
    public void setProduct_list(List<SearchShopProductVo> product_list) {
        this.product_list = product_list;
    }

    public List<AlbumVo> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(List<AlbumVo> album_list) {
        this.album_list = album_list;
    }

    public int getVerify_cash() {
        return verify_cash;
    }

    public void setVerify_cash(int verify_cash) {
        this.verify_cash = verify_cash;
    }

    public int getDp_order() {
        return dp_order;
    }

    public void setDp_order(int dp_order) {
        this.dp_order = dp_order;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getDp_count() {
        return dp_count;
    }

    public void setDp_count(int dp_count) {
        this.dp_count = dp_count;
    }

    public float getScore_avg() {
        return score_avg;
    }

    public void setScore_avg(float score_avg) {
        this.score_avg = score_avg;
    }

    public int getVerify_brand() {
        return verify_brand;
    }

    public void setVerify_brand(int verify_brand) {
        this.verify_brand = verify_brand;
    }

    public int getCash_count() {
        return cash_count;
    }

    public void setCash_count(int cash_count) {
        this.cash_count = cash_count;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_sname() {
        return store_sname;
    }

    public void setStore_sname(String store_sname) {
        this.store_sname = store_sname;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getLogo_id() {
        return logo_id;
    }

    public void setLogo_id(String logo_id) {
        this.logo_id = logo_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getRlat() {
        return rlat;
    }

    public void setRlat(String rlat) {
        this.rlat = rlat;
    }

    public String getRlng() {
        return rlng;
    }

    public void setRlng(String rlng) {
        this.rlng = rlng;
    }

    public NoticeVo getNotice() {
        return notice;
    }

    public void setNotice(NoticeVo notice) {
        this.notice = notice;
    }
}

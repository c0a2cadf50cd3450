/*
 * Holds one order: ids, status, price and time values as text, the contact and bank details,
 * contract picture lists, a nested StoreVo, and an int type. The fields added later have getters
 * and setters. The core order fields, from order_id to remark and store, have getters only, so
 * code outside this class cannot change them through a method after they are filled. No accessor
 * computes anything.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.List;

public class OrderVo {

    /**
     * These fields, prices and times included, are all Strings, so nothing is parsed here. Only
     * remark_id of this group has a setter.
     */
    private String order_id, reserve_id, city_id, cate_id, order_status, order_price, phone, name, reserve_time, appeal_time,create_time, update_time,remark,remark_id;
    /**
     * A nested StoreVo with a getter and no setter, read through getStore().getXxx().
     */
    private StoreVo store;
    private String price;
    private String bank_address, bank_name, bank_card_id, bank_card_name;
    /**
     * is_dp is held as text, so any flag check compares strings.
     */
    private String id_card, is_dp;
    /**
     * Both lists are stored and returned by reference. A caller that edits the returned list
     * changes this order's data.
     */
    private List<String> contract_pic_id,contract_pic_url;
    /**
     * An unset type reads 0.
     */
    private int type;
    /**
     * These two phone fields are separate from phone, which has a getter only.
     */
    private String reserve_phone,appoint_phone;

    public String getAppoint_phone() {
        return appoint_phone;
    }

    public void setAppoint_phone(String appoint_phone) {
        this.appoint_phone = appoint_phone;
    }

    public String getReserve_phone() {
        return reserve_phone;
    }

    public void setReserve_phone(String reserve_phone) {
        this.reserve_phone = reserve_phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBank_address() {
        return bank_address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card_id() {
        return bank_card_id;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public String getBank_card_name() {
        return bank_card_name;
    }

    public void setBank_card_name(String bank_card_name) {
        this.bank_card_name = bank_card_name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getContract_pic_id() {
        return contract_pic_id;
    }

    public void setContract_pic_id(List<String> contract_pic_id) {
        this.contract_pic_id = contract_pic_id;
    }

    public List<String> getContract_pic_url() {
        return contract_pic_url;
    }

    public void setContract_pic_url(List<String> contract_pic_url) {
        this.contract_pic_url = contract_pic_url;
    }

    public String getRemark_id() {
        return remark_id;
    }

    public void setRemark_id(String remark_id) {
        this.remark_id = remark_id;
    }

    public String getIs_dp() {
        return is_dp;
    }

    public void setIs_dp(String is_dp) {
        this.is_dp = is_dp;
    }

    public String getOrder_id() {
        return order_id;
    }

    /**
     * This getter and the ones below have no matching setter.
     */
    public String getReserve_id() {

        return reserve_id;
    }

    public StoreVo getStore() {
        return store;
    }

    public String getCity_id() {

        return city_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getReserve_time() {
        return reserve_time;
    }

    public String getAppeal_time() {
        return appeal_time;
    }

    public String getRemark() {
        return remark;
    }
}

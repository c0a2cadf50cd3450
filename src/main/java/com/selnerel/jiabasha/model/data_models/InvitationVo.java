/*
 * Holds an entry ticket record: a door number, entry status and tip, the string encoded into a QR
 * code, and a nested detail map with dates and times. It also carries flags and user fields that
 * are not in the sample. All fields are set and read through accessors that contain no logic. The
 * detail map is stored and returned by reference.
 */
package com.selnerel.jiabasha.model.data_models;

import java.util.HashMap;

public class InvitationVo {


    /**
     * door_number : 01DH006
     * enter_status : 0
     * enter_tips : 门票未通过生成票据
     * qrcode_ticket_str : 0_6_01DH006
     * detail : {"day":{"endtime":"17:00","starttime":"09:30"},"time":"2016-6-23至2016-6-25"}
     */

    private String door_number;
    /**
     * The status is text ("0" in the sample), so callers compare strings, not numbers.
     */
    private String enter_status;
    private String enter_tips;
    private String qrcode_ticket_str;
    /**
     * A two-level map keyed as in the sample, so detail.get("day").get("starttime") gives "09:30".
     * The getter and setter pass the same map instance, so changes made by a caller are seen here.
     */
    HashMap<String,HashMap<String,String>> detail;

    /**
     * These three booleans default to false when they are never set.
     */
    private boolean isticket_exist;
    private boolean isexpo_time;
    private boolean xian_chang_qu;
    private String uname;

    /**
     * This accessor comes before its field, which Java allows. The field order does not affect
     * behaviour.
     */
    public String getQuery_url() {
        return query_url;
    }

    public void setQuery_url(String query_url) {
        this.query_url = query_url;
    }

    private String query_url;

    private String user_level;
    private String phone;

    /**
     * An unset type reads 0.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The getter takes the field's own name, isticket_exist, instead of adding an "is" prefix to
     * it. The setter is still named setIsticket_exist.
     */
    public boolean isticket_exist() {
        return isticket_exist;
    }

    public void setIsticket_exist(boolean isticket_exist) {
        this.isticket_exist = isticket_exist;
    }

    public boolean isexpo_time() {
        return isexpo_time;
    }

    public void setIsexpo_time(boolean isexpo_time) {
        this.isexpo_time = isexpo_time;
    }

    public boolean isXian_chang_qu() {
        return xian_chang_qu;
    }

    public void setXian_chang_qu(boolean xian_chang_qu) {
        this.xian_chang_qu = xian_chang_qu;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUser_level() {
        return user_level;
    }

    public void setUser_level(String user_level) {
        this.user_level = user_level;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDoor_number() {
        return door_number;
    }

    public void setDoor_number(String door_number) {
        this.door_number = door_number;
    }

    public String getEnter_status() {
        return enter_status;
    }

    public void setEnter_status(String enter_status) {
        this.enter_status = enter_status;
    }

    public String getEnter_tips() {
        return enter_tips;
    }

    public void setEnter_tips(String enter_tips) {
        this.enter_tips = enter_tips;
    }

    public String getQrcode_ticket_str() {
        return qrcode_ticket_str;
    }

    public void setQrcode_ticket_str(String qrcode_ticket_str) {
        this.qrcode_ticket_str = qrcode_ticket_str;
    }

    /**
     * Returns the stored map itself, not a copy, and returns null when it was never set.
     */
    public HashMap<String, HashMap<String, String>> getDetail() {
        return detail;
    }

    public void setDetail(HashMap<String, HashMap<String, String>> detail) {
        this.detail = detail;
    }

}

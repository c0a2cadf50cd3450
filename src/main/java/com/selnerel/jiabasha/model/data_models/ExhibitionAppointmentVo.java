/*
 * Holds one appointment record with its ids, status, type, times and remarks as Strings, plus
 * linked ExpoVo and StoreVo objects, and offers getters only.
 */
package com.selnerel.jiabasha.model.data_models;

public class ExhibitionAppointmentVo {


    /**
     * All fields are private with no setters or constructor, so outside code can fill them only
     * through reflection; otherwise every getter returns null.
     */
    private String reserve_id;
    private String city_id;
    private String cate_id;
    private String reserve_status;
    private String reserve_type;
    private String create_time;
    private String appoint_time;
    private String remarks;
    private String cancel_time;
    private ExpoVo expo;
    private StoreVo store;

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

    public String getReserve_status() {
        return reserve_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getReserve_type() {
        return reserve_type;
    }

    public ExpoVo getExpo() {
        return expo;
    }
}

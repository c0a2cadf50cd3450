/*
 * Holds one store appointment with its store, ids, status, times, remarks and type, all as text
 * except the nested StoreVo. It offers getters only, so once an instance is filled, no method here
 * can change it.
 */
package com.selnerel.jiabasha.model.data_models;

/**
 * 店铺预约vo
 */
public class ShopAppointmentVo {
    // 预约ID
    private String reserve_id;
    // 商铺
    private StoreVo store;
    // 城市id
    private String city_id;
    // 类目id
    private String cate_id;
    // 预约状态
    private String reserve_status;
    // 创建时间
    private String create_time;
    // 预约时间
    private String appoint_time;
    // 预约备注
    private String remarks;
    //取消时间
    private String cancel_time;
    // 预约类型
    private String reserve_type;

    /**
     * Every field has a getter and none has a setter.
     */
    public String getReserve_id() {
        return reserve_id;
    }

    /**
     * Returns the nested store by reference, or null if it was never filled.
     */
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
}

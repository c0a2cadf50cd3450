package com.selnerel.jiabasha.model.data_models;

/**
 * A house-type filter value of the case tab (CaseResult attr_map).
 */
public class RoomVo {
    private String value;
    private String attr_id;
    private String attrval_id;

    public String getValue() {
        return value;
    }

    public String getAttr_id() {
        return attr_id;
    }

    public String getAttrval_id() {
        return attrval_id;
    }
}

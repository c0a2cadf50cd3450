/*
 * Adds one public boolean field, data, to the BaseResult type. It can be read directly or through
 * isData.
 */
package com.selnerel.jiabasha.model.data_models;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * my attention vo
 */
public class FollowVo extends BaseResult {
    /**
     * The field is public and defaults to false, so a result whose data was never set reads as
     * false.
     */
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

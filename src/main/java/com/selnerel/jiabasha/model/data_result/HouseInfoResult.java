/*
 * Wraps a single HouseInfoVo as the data of a BaseResult through a package-private field with a
 * getter and setter.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.HouseInfoVo;
import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * 取房产信息
 */
public class HouseInfoResult extends BaseResult {

    HouseInfoVo data;

    public HouseInfoVo getData() {
        return data;
    }

    public void setData(HouseInfoVo data) {
        this.data = data;
    }
}

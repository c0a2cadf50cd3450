/*
 * Wraps one DemandVo as the data of a BaseResult through a private field with a getter and setter.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.DemandVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class RenovationDetailResult extends BaseResult {

    private DemandVo data;

    public DemandVo getData() {
        return data;
    }

    public void setData(DemandVo data) {
        this.data = data;
    }
}

/*
 * Wraps one OrderVo as the data of a BaseResult; there is no setter, so getData returns null
 * unless the field is filled.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.OrderVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class MyOrderDetailResult extends BaseResult {

    private OrderVo data;

    public OrderVo getData() {
        return data;
    }
}

package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.OrderVo;

import java.util.List;

/**
 * All orders of the user (user/order/all); data is a bare list.
 */
public class MyOrderListAllResult extends BaseResult {
    private List<OrderVo> data;

    public List<OrderVo> getData() {
        return data;
    }
}

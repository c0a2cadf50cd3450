package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of the order and review posts (user/order/add, add_order, dp): data is the new id, 0 when
 * nothing was made.
 */
public class OrderDpResult extends BaseResult {
    private int data;

    public int getData() {
        return data;
    }
}

package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of user/order/update and user/order/update_order: data tells whether it was saved.
 */
public class CashResult extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}

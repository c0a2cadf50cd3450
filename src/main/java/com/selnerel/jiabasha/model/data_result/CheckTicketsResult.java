package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of user/account/check_ticket: data tells whether the phone holds a ticket.
 */
public class CheckTicketsResult extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}

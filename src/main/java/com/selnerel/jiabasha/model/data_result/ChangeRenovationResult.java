package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * Reply of the appointment changes and cancellations: data tells whether it was done.
 */
public class ChangeRenovationResult extends BaseResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}

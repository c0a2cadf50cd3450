/*
 * Extends BaseResult with a single String payload in data, which is null until setData is called.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;

public class CodeResult extends BaseResult {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

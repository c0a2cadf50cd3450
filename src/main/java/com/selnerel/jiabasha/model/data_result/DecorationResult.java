/*
 * Extends BaseResult with a single DecorationVo payload, which is null until setData stores one.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.DecorationVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class DecorationResult extends BaseResult {
    DecorationVo data;

    public DecorationVo getData() {
        return data;
    }

    public void setData(DecorationVo data) {
        this.data = data;
    }
}

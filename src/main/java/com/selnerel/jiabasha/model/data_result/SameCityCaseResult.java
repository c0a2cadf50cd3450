/*
 * data is a bare list, not nested in a Data wrapper, so getData() returns the SameCityCaseVo
 * entries directly.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.SameCityCaseVo;

import java.util.List;

/**
 * Case addresses near the user (common/search/example_nearby).
 */
public class SameCityCaseResult extends BaseResult {
    private List<SameCityCaseVo> data;

    public List<SameCityCaseVo> getData() {
        return data;
    }
}

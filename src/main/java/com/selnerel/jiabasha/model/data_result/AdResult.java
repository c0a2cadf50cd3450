/*
 * Extends BaseResult with a list of AdVo entries.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.AdVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class AdResult extends BaseResult {

    /**
     * Starts as an empty list, so getData returns an empty list rather than null unless setData is
     * passed null.
     */
    List<AdVo> data=new ArrayList<>();

    public List<AdVo> getData() {
        return data;
    }

    public void setData(List<AdVo> data) {
        this.data = data;
    }
}

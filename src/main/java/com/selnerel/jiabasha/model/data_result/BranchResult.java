/*
 * Extends BaseResult with a list of BranchVo. Unlike AdResult, the list is not initialized, so
 * getData returns null until setData runs.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.BranchVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class BranchResult extends BaseResult {
    ArrayList<BranchVo> data;

    public ArrayList<BranchVo> getData() {
        return data;
    }

    public void setData(ArrayList<BranchVo> data) {
        this.data = data;
    }
}

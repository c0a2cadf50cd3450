/*
 * Extends BaseResult with a list of SignVo. The list field is private and starts null, and getData
 * returns the stored reference itself.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.SignVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class ContractListResult extends BaseResult {

    private ArrayList<SignVo> data;

    public ArrayList<SignVo> getData() {
        return data;
    }

    public void setData(ArrayList<SignVo> data) {
        this.data = data;
    }

}

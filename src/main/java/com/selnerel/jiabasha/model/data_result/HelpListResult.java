/*
 * Wraps a plain ArrayList of HelpListVo entries as the data of a BaseResult; the getter returns
 * the stored list itself, null when unset.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.HelpListVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

/**
 * 帮助中心列表
 */
public class HelpListResult extends BaseResult {

    ArrayList<HelpListVo> data;

    public ArrayList<HelpListVo> getData() {
        return data;
    }

    public void setData(ArrayList<HelpListVo> data) {
        this.data = data;
    }
}

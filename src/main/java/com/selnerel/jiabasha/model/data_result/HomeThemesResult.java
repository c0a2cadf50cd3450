/*
 * Wraps an ArrayList of HomeThemesVo as the data of a BaseResult and overrides toString to show
 * that list.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.HomeThemesVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class HomeThemesResult extends BaseResult {

    ArrayList<HomeThemesVo> data;

    public ArrayList<HomeThemesVo> getData() {
        return data;
    }

    public void setData(ArrayList<HomeThemesVo> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation prints null when data is unset; otherwise it prints the list's own
        // toString, which includes each element's.
        return "HomeThemesResult{" +
                "date=" + data +
                '}';
    }
}

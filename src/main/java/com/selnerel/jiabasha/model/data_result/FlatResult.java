/*
 * Gives a Data holding a count and a list of FlatVo group buys; callers read getData().getData()
 * and check each level for null, since nothing here assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.FlatVo;

import java.util.List;

/**
 * The group buys of the user (user/tuan/list).
 */
public class FlatResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<FlatVo> data;

        public int getTotal() {
            return total;
        }

        public List<FlatVo> getData() {
            return data;
        }
    }
}

/*
 * Gives a Data holding a count and a list of CompanyVo stores, in the same shape for all three
 * endpoints, so callers read getData().getData() and check each level for null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CompanyVo;

import java.util.List;

/**
 * Stores of common/search/store, store_nearby and user/follow/store.
 */
public class CompanyResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<CompanyVo> data;

        public int getTotal() {
            return total;
        }

        public List<CompanyVo> getData() {
            return data;
        }
    }
}

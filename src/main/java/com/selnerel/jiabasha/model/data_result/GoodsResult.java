/*
 * Gives a Data holding a count and a list of ShopVo products, the same item type AllCaseResult
 * uses; callers read getData().getData() and check each level for null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.ShopVo;

import java.util.List;

/**
 * Products of common/search/product.
 */
public class GoodsResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<ShopVo> data;

        public int getTotal() {
            return total;
        }

        public List<ShopVo> getData() {
            return data;
        }
    }
}

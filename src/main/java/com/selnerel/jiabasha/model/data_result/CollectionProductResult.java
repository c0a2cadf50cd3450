/*
 * The followed products sit two levels deep: getData() gives a Data, and its getData() gives the
 * CollectionProductVo list; either level may be null because nothing here assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CollectionProductVo;

import java.util.List;

/**
 * Products the user follows (user/follow/product).
 */
public class CollectionProductResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CollectionProductVo> data;

        public List<CollectionProductVo> getData() {
            return data;
        }
    }
}

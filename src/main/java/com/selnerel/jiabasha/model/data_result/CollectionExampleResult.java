/*
 * The followed cases sit two levels deep: getData() gives a Data, and its getData() gives the
 * CollectionExampleVo list; either level may be null because nothing here assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CollectionExampleVo;

import java.util.List;

/**
 * Cases the user follows (user/follow/example).
 */
public class CollectionExampleResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CollectionExampleVo> data;

        public List<CollectionExampleVo> getData() {
            return data;
        }
    }
}

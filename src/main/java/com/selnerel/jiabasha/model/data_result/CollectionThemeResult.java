/*
 * The followed topics sit two levels deep: getData() gives a Data, and its getData() returns the
 * CollectionThemeVo list; check both levels for null, since nothing here assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CollectionThemeVo;

import java.util.List;

/**
 * Topics the user follows (user/follow/zhuanti).
 */
public class CollectionThemeResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CollectionThemeVo> data;

        public List<CollectionThemeVo> getData() {
            return data;
        }
    }
}

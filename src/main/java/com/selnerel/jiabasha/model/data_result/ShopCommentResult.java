/*
 * Gives a Data holding a count and a list of CommentVo reviews; callers read getData().getData()
 * and check each level for null, since nothing here assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CommentVo;

import java.util.List;

/**
 * Reviews of a store (mall/dp/list).
 */
public class ShopCommentResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;
        private List<CommentVo> data;

        public int getTotal() {
            return total;
        }

        public List<CommentVo> getData() {
            return data;
        }
    }
}

/*
 * Nests the reply in two levels: getData() returns a Data whose own getData() returns the
 * ChatHitoryVo letters, so callers go through both and check each for null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.ChatHitoryVo;

import java.util.List;

/**
 * The letters between the user and one other user (user/letter/dialog).
 */
public class ChatHitoryResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ChatHitoryVo> data;

        public List<ChatHitoryVo> getData() {
            return data;
        }
    }
}

/*
 * Dialogs sit two levels deep: getData() gives a Data, and its getData() returns the PersonMsgVo
 * list; check both for null, since nothing here assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.PersonMsgVo;

import java.util.List;

/**
 * The letter dialogs of the user (user/letter/list).
 */
public class PersonMsgListResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PersonMsgVo> data;

        public List<PersonMsgVo> getData() {
            return data;
        }
    }
}

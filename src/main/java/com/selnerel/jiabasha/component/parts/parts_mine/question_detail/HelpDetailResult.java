package com.selnerel.jiabasha.component.parts.parts_mine.question_detail;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.HelpListVo;

/**
 * Reply of common/help/detail: a help entry (as in the help list) with its text.
 */
public class HelpDetailResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends HelpListVo {
        private String content;

        public String getContent() {
            return content;
        }
    }
}

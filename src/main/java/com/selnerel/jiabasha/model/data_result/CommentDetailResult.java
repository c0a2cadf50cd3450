/*
 * Extends BaseResult with one CommentVo payload; getData returns null until setData stores a
 * value.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.CommentVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class CommentDetailResult extends BaseResult {
    CommentVo data;

    public CommentVo getData() {
        return data;
    }

    public void setData(CommentVo data) {
        this.data = data;
    }

}

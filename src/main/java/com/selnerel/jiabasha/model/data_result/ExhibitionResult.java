/*
 * Wraps one ExhibitionVo as the data of a BaseResult; data is package-private, so classes in this
 * package can also set it directly.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ExhibitionVo;
import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * 我爱设计展Result
 */
public class ExhibitionResult extends BaseResult {

    ExhibitionVo data;

    public ExhibitionVo getData() {
        return data;
    }

    public void setData(ExhibitionVo data) {
        this.data = data;
    }
}

/*
 * Wraps a List of TopicListVo as the data of a BaseResult; getData returns the stored list itself
 * and setData keeps the given reference.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.TopicListVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class HomeMallTopicResult extends BaseResult {

    private List<TopicListVo> data;

    public List<TopicListVo> getData() {
        return data;
    }

    public void setData(List<TopicListVo> data) {
        this.data = data;
    }
}

/*
 * Wraps a topic theme list response: data holds TopicThemeListVo items, and getData returns that
 * same list, or null before it is set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.TopicThemeListVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class TopicThemeListResult extends BaseResult {
	List<TopicThemeListVo> data;
	public List<TopicThemeListVo> getData() {
		return data;
	}
	
	public void setData(List<TopicThemeListVo> data) {
		this.data = data;
	}
}

/*
 * Wraps a search-more response in BaseResult, carrying a list of SearchMoreVo items in data, which
 * is null until set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.SearchMoreVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class SearchMoreResult extends BaseResult {
	List<SearchMoreVo> data;
	public List<SearchMoreVo> getData() {
		return data;
	}
	public void setData(List<SearchMoreVo> data) {
		this.data = data;
	}
}

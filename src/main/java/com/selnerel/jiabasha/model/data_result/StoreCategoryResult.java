/*
 * Wraps a store category response: data is an ArrayList of StoreCategoryVo, getData returns that
 * same list instance, and it is null until set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.StoreCategoryVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class StoreCategoryResult extends BaseResult {
	
	ArrayList<StoreCategoryVo> data;

	public ArrayList<StoreCategoryVo> getData() {
		return data;
	}

	public void setData(ArrayList<StoreCategoryVo> data) {
		this.data = data;
	}
	

}

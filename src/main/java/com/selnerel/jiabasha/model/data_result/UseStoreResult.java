/*
 * Wraps a response listing CompanyVo entries in an ArrayList; getData returns that same list, or
 * null if never set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.CompanyVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

public class UseStoreResult extends BaseResult {
	ArrayList<CompanyVo> data;

	public ArrayList<CompanyVo> getData() {
		return data;
	}

	public void setData(ArrayList<CompanyVo> data) {
		this.data = data;
	}
	

}

/*
 * Wraps a sign response in BaseResult, exposing its single SignVo through getData and setData; it
 * is null until set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.SignVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class SignResult extends BaseResult {
	SignVo data;

	public SignVo getData() {
		return data;
	}

	public void setData(SignVo data) {
		this.data = data;
	}
}

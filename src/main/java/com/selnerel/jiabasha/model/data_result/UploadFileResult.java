/*
 * Wraps an upload response, carrying one UploadFileVo in data; getData returns null until it is
 * set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.UploadFileVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class UploadFileResult extends BaseResult {
	UploadFileVo data;

	public UploadFileVo getData() {
		return data;
	}

	public void setData(UploadFileVo data) {
		this.data = data;
	}
	
}

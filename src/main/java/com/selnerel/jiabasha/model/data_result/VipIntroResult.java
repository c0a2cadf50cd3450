/*
 * Wraps a VIP intro response: data holds VipIntroVo items in list order, and getData returns null
 * before it is set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.VipIntroVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class VipIntroResult extends BaseResult {
	List<VipIntroVo> data;
	public List<VipIntroVo> getData() {
		return data;
	}
	
	public void setData(List<VipIntroVo> data) {
		this.data = data;
	}
}

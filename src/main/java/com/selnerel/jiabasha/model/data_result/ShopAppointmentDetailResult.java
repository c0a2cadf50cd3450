/*
 * Wraps one ShopAppointmentVo as data; with no setter, getData returns null unless the field is
 * written directly.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class ShopAppointmentDetailResult extends BaseResult {
	
	private ShopAppointmentVo data;
	public ShopAppointmentVo getData() {
		return data;
	}
}

/*
 * Wraps an appointment list response: its Data pairs a total count, kept as a String, with the
 * ShopAppointmentVo rows.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.ShopAppointmentVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.List;

public class ShopAppointListResult extends BaseResult {
	
	/**
	 * There is no setter, so this stays null, and getData returns null, unless the field is
	 * written directly.
	 */
	private Data data;
	public Data getData() {
		return data;
	}
	
	public class Data{
		String total;
		List<ShopAppointmentVo> data;
		public String getTotal() {
			return total;
		}
		public List<ShopAppointmentVo> getData() {
			return data;
		}
	}
}

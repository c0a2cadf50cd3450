/*
 * Wraps a user info response around one UserInfoVo in data, which is null until set.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.obrirex.hunbasha.data.UserInfoVo;

public class UserInfoResult extends BaseResult{
	UserInfoVo data;
	public UserInfoVo getData() {
		return data;
	}
	public void setData(UserInfoVo data) {
		this.data = data;
	}
}

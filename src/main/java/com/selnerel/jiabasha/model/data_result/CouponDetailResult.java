/*
 * Extends BaseResult with one CouponVo payload, which stays null until setData assigns it.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.CouponVo;
import com.obrirex.hunbasha.component.http.BaseResult;

public class CouponDetailResult extends BaseResult {
    CouponVo data;

    public CouponVo getData() {
        return data;
    }

    public void setData(CouponVo data) {
        this.data = data;
    }
}

/*
 * Wraps one MineCouponVo as the data of a BaseResult through a package-private field with a getter
 * and setter.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.MineCouponVo;
import com.obrirex.hunbasha.component.http.BaseResult;

/**
 * 优惠券详情
 */
public class MineCouponDetailResult extends BaseResult {

    MineCouponVo data;

    public MineCouponVo getData() {
        return data;
    }

    public void setData(MineCouponVo data) {
        this.data = data;
    }
}

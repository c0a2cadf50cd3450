/*
 * Coupons sit two levels deep: getData() gives a Data, and its getData() returns the CouponVo
 * list; either may be null, since nothing in this class assigns them.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.CouponVo;

import java.util.List;

/**
 * Coupons of mall/coupon/list.
 */
public class CouponListResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CouponVo> data;

        public List<CouponVo> getData() {
            return data;
        }
    }
}

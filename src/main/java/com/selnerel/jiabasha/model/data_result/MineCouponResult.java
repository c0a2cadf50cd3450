/*
 * Gives a Data with three per-state coupon counts and a list of MineCouponVo. The counts are
 * separate fields and are not computed from the list. As ints with no setter, they read 0 when
 * unassigned, while the list reads null.
 */
package com.selnerel.jiabasha.model.data_result;

import com.obrirex.hunbasha.component.http.BaseResult;
import com.selnerel.jiabasha.model.data_models.MineCouponVo;

import java.util.List;

/**
 * Coupons the user holds (user/coupon/list), with the count of each state.
 */
public class MineCouponResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int init_count;
        private int used_count;
        private int overdue_count;
        private List<MineCouponVo> data;

        public int getInit_count() {
            return init_count;
        }

        public int getUsed_count() {
            return used_count;
        }

        public int getOverdue_count() {
            return overdue_count;
        }

        public List<MineCouponVo> getData() {
            return data;
        }
    }
}

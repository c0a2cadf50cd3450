/*
 * Extends BaseResult with a list of CouponCategoryVo. The list starts null, and getData returns
 * that same list, so changes made through it change this result.
 */
package com.selnerel.jiabasha.model.data_result;

import com.selnerel.jiabasha.model.data_models.CouponCategoryVo;
import com.obrirex.hunbasha.component.http.BaseResult;

import java.util.ArrayList;

// 优惠券界面编号类型
public class CouponCategoryResult extends BaseResult {
    ArrayList<CouponCategoryVo> data;

    public ArrayList<CouponCategoryVo> getData() {
        return data;
    }

    public void setData(ArrayList<CouponCategoryVo> data) {
        this.data = data;
    }
}

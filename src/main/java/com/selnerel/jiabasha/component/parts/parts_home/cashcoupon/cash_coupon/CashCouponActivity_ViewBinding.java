/*
 * Butter Knife binding for CashCouponActivity: the constructor fills the activity's tab indicator
 * and view pager fields from the source view. unbind nulls both fields and then its target, so a
 * second unbind throws IllegalStateException.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.menu.tab_mall.TabPageIndicator;

public class CashCouponActivity_ViewBinding<T extends CashCouponActivity> implements Unbinder {
    protected T target;

    @UiThread
    public CashCouponActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The id cash_coupon_tp must resolve to a TabPageIndicator, or the lookup throws with the
        // quoted field description.
        target.tp_cash_coupon_tp = Utils.findRequiredViewAsType(source, R.id.cash_coupon_tp, "field 'tp_cash_coupon_tp'", TabPageIndicator.class);
        target.vp_cash_coupon_viewpager = Utils.findRequiredViewAsType(source, R.id.cash_coupon_viewpager, "field 'vp_cash_coupon_viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tp_cash_coupon_tp = null;
        target.vp_cash_coupon_viewpager = null;

        this.target = null;
    }
}

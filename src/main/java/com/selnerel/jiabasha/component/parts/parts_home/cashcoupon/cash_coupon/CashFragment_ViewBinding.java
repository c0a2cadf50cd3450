/*
 * Butter Knife binding for CashFragment: the constructor stores the pull-to-refresh layout, the
 * list view and the no-data layout from the source view into the fragment's fields. Each lookup
 * throws if its id is absent or has another type. unbind nulls the fields and its own target.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class CashFragment_ViewBinding<T extends CashFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CashFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.pf_cash_ptr_layout = Utils.findRequiredViewAsType(source, R.id.cash_ptr_layout, "field 'pf_cash_ptr_layout'", MyPtrFramLayout.class);
        target.lv_cash_lv = Utils.findRequiredViewAsType(source, R.id.cash_lv, "field 'lv_cash_lv'", ListView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pf_cash_ptr_layout = null;
        target.lv_cash_lv = null;
        target.ll_no_data = null;

        this.target = null;
    }
}

/*
 * Butter Knife binding for MineCouponFragment: the constructor looks up the fragment's five views
 * in the inflated layout by id and stores each in its field, and unbind clears those fields along
 * with the target reference.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

/**
 * Viewbinder for {@link MineCouponFragment}
 */

public class MineCouponFragment_ViewBinding<T extends MineCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MineCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or its view has another type; the quoted
    // field name is used in that error message.
    target.mf_mine_coupon_mf = Utils.findRequiredViewAsType(source, R.id.mf_mine_coupon_mf, "field 'mf_mine_coupon_mf'", MyPtrFramLayout.class);
    target.lv_mine_coupon_lv = Utils.findRequiredViewAsType(source, R.id.lv_mine_coupon_lv, "field 'lv_mine_coupon_lv'", ListView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_no_data_white = Utils.findRequiredViewAsType(source, R.id.ll_no_data_white, "field 'll_no_data_white'", LinearLayout.class);
    target.tv_instant_cash = Utils.findRequiredViewAsType(source, R.id.tv_instant_cash, "field 'tv_instant_cash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mf_mine_coupon_mf = null;
    target.lv_mine_coupon_lv = null;
    target.ll_no_data = null;
    target.ll_no_data_white = null;
    target.tv_instant_cash = null;

    // Dropping the reference marks the binding as spent and stops it holding the fragment.
    this.target = null;
  }
}

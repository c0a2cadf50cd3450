/*
 * Binds the six fields of a CashListAdapter.ViewHolder (one ImageView, four TextViews and one
 * LinearLayout) to views found by id in an inflated row, and clears them on unbind.
 * findRequiredViewAsType fails at bind time if an id is missing or a view has the wrong type.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CashListAdapter$ViewHolder_ViewBinding<T extends CashListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CashListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_cash_iv = Utils.findRequiredViewAsType(source, R.id.cash_iv, "field 'iv_cash_iv'", ImageView.class);
    target.tv_cash_name = Utils.findRequiredViewAsType(source, R.id.cash_name, "field 'tv_cash_name'", TextView.class);
    target.tv_cash_people_apply = Utils.findRequiredViewAsType(source, R.id.cash_people_apply, "field 'tv_cash_people_apply'", TextView.class);
    target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.cash_money, "field 'tv_cash_money'", TextView.class);
    target.ll_cash_layout = Utils.findRequiredViewAsType(source, R.id.cash_layout, "field 'll_cash_layout'", LinearLayout.class);
    target.tv_cash_text = Utils.findRequiredViewAsType(source, R.id.tv_cash_text, "field 'tv_cash_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. target is nulled at the end, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each bound field is reset to null so the holder no longer references the row's views.
    target.iv_cash_iv = null;
    target.tv_cash_name = null;
    target.tv_cash_people_apply = null;
    target.tv_cash_money = null;
    target.ll_cash_layout = null;
    target.tv_cash_text = null;

    this.target = null;
  }
}

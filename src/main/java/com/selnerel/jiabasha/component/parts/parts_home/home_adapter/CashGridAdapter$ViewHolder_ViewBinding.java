/*
 * Binds the three TextView fields of a CashGridAdapter.ViewHolder to views found by id in an
 * inflated cell, and clears them on unbind. Each lookup uses findRequiredViewAsType, so a missing
 * id or a view of the wrong type fails at bind time with the field name in the message.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CashGridAdapter$ViewHolder_ViewBinding<T extends CashGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CashGridAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_cash_detail_item_money = Utils.findRequiredViewAsType(source, R.id.cash_detail_item_money, "field 'tv_cash_detail_item_money'", TextView.class);
    target.tv_cash_detail_item_desc = Utils.findRequiredViewAsType(source, R.id.cash_detail_item_desc, "field 'tv_cash_detail_item_desc'", TextView.class);
    target.tv_cash_detail_time = Utils.findRequiredViewAsType(source, R.id.cash_detail_time, "field 'tv_cash_detail_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once per binding. target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the cell's views from the holder.
    target.tv_cash_detail_item_money = null;
    target.tv_cash_detail_item_desc = null;
    target.tv_cash_detail_time = null;

    this.target = null;
  }
}

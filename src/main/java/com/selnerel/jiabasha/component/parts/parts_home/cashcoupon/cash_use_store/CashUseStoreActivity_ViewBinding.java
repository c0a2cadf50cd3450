/*
 * Binds the two views in CashUseStoreActivity's layout to its fields by resource id, and unbind()
 * later clears them. The constructor must run before unbind(), and unbind() may run only once.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_use_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CashUseStoreActivity_ViewBinding<T extends CashUseStoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CashUseStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.useStoreTv = Utils.findRequiredViewAsType(source, R.id.tv_use_store, "field 'useStoreTv'", TextView.class);
    target.storeLv = Utils.findRequiredViewAsType(source, R.id.lv_store, "field 'storeLv'", ListView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind() call finds target already null and throws, so the bindings cannot be
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.useStoreTv = null;
    target.storeLv = null;

    this.target = null;
  }
}

/*
 * Looks up the list view and pull-to-refresh layout in the inflated source view and assigns them
 * to the target activity's fields, failing if either is missing or of the wrong type; unbind
 * clears both fields and drops the target reference.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class ShopAppointmentActivity_ViewBinding<T extends ShopAppointmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAppointmentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_hot_recommed = Utils.findRequiredViewAsType(source, R.id.lv_hot_recommed, "field 'lv_hot_recommed'", ListView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_hot_recommed = null;
    target.refresh_layout = null;

    this.target = null;
  }
}

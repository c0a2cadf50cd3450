/*
 * Fills MyGroupActivity's list, pull-to-refresh frame and empty-state scroll view fields from the
 * source view, and clears them on unbind.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

public class MyGroupActivity_ViewBinding<T extends MyGroupActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class.
    target.lv_my_flat_lv = Utils.findRequiredViewAsType(source, R.id.lv_my_flat_lv, "field 'lv_my_flat_lv'", ListView.class);
    target.mpf_my_flat = Utils.findRequiredViewAsType(source, R.id.mpf_my_flat, "field 'mpf_my_flat'", MyPtrFramLayout.class);
    target.sv_my_flat_none = Utils.findRequiredViewAsType(source, R.id.sv_my_flat_none, "field 'sv_my_flat_none'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_my_flat_lv = null;
    target.mpf_my_flat = null;
    target.sv_my_flat_none = null;

    // Clearing the target is what the check above detects.
    this.target = null;
  }
}

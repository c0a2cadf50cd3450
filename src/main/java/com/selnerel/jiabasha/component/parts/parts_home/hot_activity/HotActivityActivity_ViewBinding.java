/*
 * Binds a HotActivityActivity's list and pull-to-refresh layout from a source view, then clears
 * them on unbind. The constructor fails at once if either id is absent or has the wrong type, and
 * unbind may run only once.
 */
package com.selnerel.jiabasha.component.parts.parts_home.hot_activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class HotActivityActivity_ViewBinding<T extends HotActivityActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HotActivityActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_hot_activities = Utils.findRequiredViewAsType(source, R.id.lv_hot_activities, "field 'lv_hot_activities'", ListView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call lands here, because the first one nulls the stored target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_hot_activities = null;
    target.refresh_layout = null;

    this.target = null;
  }
}

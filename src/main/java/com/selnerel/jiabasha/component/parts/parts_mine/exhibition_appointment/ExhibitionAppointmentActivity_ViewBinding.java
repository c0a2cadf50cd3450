/*
 * Attaches the appointment list and its pull-to-refresh container from a layout root to the
 * exhibition appointment activity's fields, failing if either id is missing or of another type.
 * unbind clears both fields and the target, so a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class ExhibitionAppointmentActivity_ViewBinding<T extends ExhibitionAppointmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExhibitionAppointmentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_hot_recommed = Utils.findRequiredViewAsType(source, R.id.lv_hot_recommed, "field 'lv_hot_recommed'", ListView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing on a null target turns a repeated unbind into an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_hot_recommed = null;
    target.refresh_layout = null;

    this.target = null;
  }
}

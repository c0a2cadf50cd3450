/*
 * Wires the views of the appointment screen's layout into the activity's fields. Two of them, the
 * back frame and the edit icon, forward clicks to the activity's OnClick. The constructor must run
 * on the UI thread after the layout is in place. unbind reverses everything and may be called only
 * once.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

/**
 * 修改预约
 */
public class RenovationAppointmentActivity_ViewBinding<T extends RenovationAppointmentActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View flArrowBackView;

  private View ivEditView;

  @UiThread
  public RenovationAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The description string names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.fl_arrow_back, "field 'fl_arrow_back' and method 'OnClick'");
    target.fl_arrow_back = Utils.castView(view, R.id.fl_arrow_back, "field 'fl_arrow_back'", FrameLayout.class);
    flArrowBackView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'OnClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views have no listeners. Each is looked up and cast to the given type, which
    // fails if the view has a different type.
    target.lv_hot_recommed = Utils.findRequiredViewAsType(source, R.id.lv_hot_recommed, "field 'lv_hot_recommed'", ListView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
    target.lin_data = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'lin_data'", LinearLayout.class);
    target.lin_hot_recommend = Utils.findRequiredViewAsType(source, R.id.lin_hot_recommend, "field 'lin_hot_recommend'", LinearLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_villiage = Utils.findRequiredViewAsType(source, R.id.tv_villiage, "field 'tv_villiage'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_apartment = Utils.findRequiredViewAsType(source, R.id.tv_apartment, "field 'tv_apartment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again on already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_arrow_back = null;
    target.iv_edit = null;
    target.lv_hot_recommed = null;
    target.refresh_layout = null;
    target.lin_data = null;
    target.lin_hot_recommend = null;
    target.tv_city = null;
    target.tv_villiage = null;
    target.tv_area = null;
    target.tv_apartment = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    flArrowBackView.setOnClickListener(null);
    flArrowBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}

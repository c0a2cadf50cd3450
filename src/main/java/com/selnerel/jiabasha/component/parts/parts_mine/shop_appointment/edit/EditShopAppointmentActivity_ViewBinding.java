/*
 * Binds the edit-appointment screen's views into the target activity's fields and sends clicks on
 * four views to its single OnClick method. The constructor finds each view in the source hierarchy
 * and stores it on the target. For the clickable views it also attaches a listener. unbind later
 * reverses both steps. The binding keeps the target and the four clickable views so unbind can
 * clear them, and unbind may run only once per binding.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.shop_appointment.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class EditShopAppointmentActivity_ViewBinding<T extends EditShopAppointmentActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * These four view fields keep the clickable views so unbind can detach their listeners after the
   * target's own fields are nulled.
   */
  private View view2131624184;

  private View view2131624304;

  private View view2131624175;

  private View view2131624125;

  @UiThread
  public EditShopAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the typed variant also throws if
    // the view is not of the given class.
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_appointment, "field 'tv_cancel_appointment' and method 'OnClick'");
    target.tv_cancel_appointment = Utils.castView(view, R.id.tv_cancel_appointment, "field 'tv_cancel_appointment'", TextView.class);
    view2131624184 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled; all four clickable views share target.OnClick, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'iv_calender' and method 'OnClick'");
    target.iv_calender = Utils.castView(view, R.id.iv_calendar, "field 'iv_calender'", ImageView.class);
    view2131624304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.iv_shop_icon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'iv_shop_icon'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_appointment_number = Utils.findRequiredViewAsType(source, R.id.tv_appointment_number, "field 'tv_appointment_number'", TextView.class);
    target.tv_appointment_time = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tv_appointment_time'", TextView.class);
    target.tv_arrive_time = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tv_arrive_time'", TextView.class);
    target.tv_go_time = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tv_go_time'", TextView.class);
    target.ll_design_text = Utils.findRequiredViewAsType(source, R.id.ll_design_text, "field 'll_design_text'", LinearLayout.class);
    target.ll_linear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'll_linear'", LinearLayout.class);
    // shop_tab and iv_clear get only a listener and no field on the target, so the target can
    // reach them only through the view passed to OnClick.
    view = Utils.findRequiredView(source, R.id.shop_tab, "method 'OnClick'");
    view2131624175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'OnClick'");
    view2131624125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_all = null;
    target.tv_cancel_appointment = null;
    target.iv_calender = null;
    target.iv_shop_icon = null;
    target.tv_shop_name = null;
    target.tv_appointment_number = null;
    target.tv_appointment_time = null;
    target.tv_arrive_time = null;
    target.tv_go_time = null;
    target.ll_design_text = null;
    target.ll_linear = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // target.
    view2131624184.setOnClickListener(null);
    view2131624184 = null;
    view2131624304.setOnClickListener(null);
    view2131624304 = null;
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;

    this.target = null;
  }
}

/*
 * Binds the views of an OrderDetailActivity and sends clicks on six of them to the activity's
 * single OnClick handler. The constructor finds each view by id in source. Four of the clickable
 * views are also stored as fields on the target. The return button and the back button are only
 * wired to the handler. Every clickable view is also kept in a private field of this binding.
 * unbind uses those fields to remove each listener, then nulls the target's fields and drops the
 * target. All calls must come from the UI thread, and unbind works only once.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order.detail;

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

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six private fields holds one clickable view. This lets unbind detach its
   * listener, including for the two views the activity keeps no field for.
   */
  private View view2131624624;

  private View view2131624619;

  private View view2131624622;

  private View view2131624124;

  private View view2131624623;

  private View view2131624784;

  @UiThread
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView only checks that the view exists. castView then checks its type, so one
    // lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_comment_btn, "field 'tv_comment_btn' and method 'OnClick'");
    target.tv_comment_btn = Utils.castView(view, R.id.tv_comment_btn, "field 'tv_comment_btn'", TextView.class);
    view2131624624 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick call, so a
    // double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler with the clicked view. OnClick has to tell the
        // sources apart from the view it is given.
        target.OnClick(p0);
      }
    });
    target.iv_shop_icon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'iv_shop_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_photo, "field 'iv_order_photo' and method 'OnClick'");
    target.iv_order_photo = Utils.castView(view, R.id.iv_order_photo, "field 'iv_order_photo'", ImageView.class);
    view2131624619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_describle = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_describle, "field 'tv_order_detail_describle'", TextView.class);
    target.tv_appointment_number = Utils.findRequiredViewAsType(source, R.id.tv_appointment_number, "field 'tv_appointment_number'", TextView.class);
    target.tv_appointment_time = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tv_appointment_time'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_design_share, "field 'order_design_share' and method 'OnClick'");
    target.order_design_share = Utils.castView(view, R.id.order_design_share, "field 'order_design_share'", TextView.class);
    view2131624622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'll_message' and method 'OnClick'");
    target.ll_message = Utils.castView(view, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    view2131624124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The return button gets no field on the target. Only this binding's private field refers to
    // it, and that reference is kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_return_btn, "method 'OnClick'");
    view2131624623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Like the return button, the back button is reachable only through this binding's private
    // field.
    view = Utils.findRequiredView(source, R.id.order_design_back, "method 'OnClick'");
    view2131624784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Exactly the twelve target fields assigned in the constructor are cleared here.
    target.tv_comment_btn = null;
    target.iv_shop_icon = null;
    target.iv_order_photo = null;
    target.tv_order_detail_name = null;
    target.tv_order_detail_describle = null;
    target.tv_appointment_number = null;
    target.tv_appointment_time = null;
    target.tv_order_price = null;
    target.tv_order_type = null;
    target.tv_phone_number = null;
    target.order_design_share = null;
    target.ll_message = null;

    // Each listener is removed before its reference is dropped. A click arriving after unbind
    // therefore cannot call into an activity whose fields are already null.
    view2131624624.setOnClickListener(null);
    view2131624624 = null;
    view2131624619.setOnClickListener(null);
    view2131624619 = null;
    view2131624622.setOnClickListener(null);
    view2131624622 = null;
    view2131624124.setOnClickListener(null);
    view2131624124 = null;
    view2131624623.setOnClickListener(null);
    view2131624623 = null;
    view2131624784.setOnClickListener(null);
    view2131624784 = null;

    this.target = null;
  }
}

/*
 * Wires an OrderDesignActivity's form to its layout by looking up the form's views by id into the
 * target's fields. It also routes seven clickable views to the target's single OnClick handler.
 * Each clickable view is kept privately as well, so unbind can detach its listener. unbind nulls
 * the target's fields, detaches every listener it set and then forgets the target, so it may run
 * only once.
 */
package com.selnerel.jiabasha.component.parts.parts_home.order_design;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class OrderDesignActivity_ViewBinding<T extends OrderDesignActivity> implements Unbinder {
  protected T target;

  /**
   * Raw references to the clicked views. iv_clear has no target field at all, so these references
   * are what unbind uses to remove listeners.
   */
  private View tvOrderNextView;
  private View linearLoculusView;
  private View linearOfficeView;
  private View linearKitchenView;
  private View linearToiletView;
  private View tvOrderDesignView;
  private View ivClearView;

  @UiThread
  public OrderDesignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id isn't in the source view or the view isn't the requested type,
    // so a missing layout element makes binding fail at once.
    target.edit_order_name = Utils.findRequiredViewAsType(source, R.id.edit_order_name, "field 'edit_order_name'", EditText.class);
    target.edit_order_phone = Utils.findRequiredViewAsType(source, R.id.edit_order_phone, "field 'edit_order_phone'", EditText.class);
    View view;
    // Clickable views are looked up untyped first and then cast for the field, so the same View
    // object can be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_order_next, "field 'tv_order_next' and method 'OnClick'");
    target.tv_order_next = Utils.castView(view, R.id.tv_order_next, "field 'tv_order_next'", TextView.class);
    tvOrderNextView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one's reset
    // runs on the main thread, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so the target
        // must tell them apart by the view's id.
        target.OnClick(p0);
      }
    });
    target.tv_loculus = Utils.findRequiredViewAsType(source, R.id.tv_loculus, "field 'tv_loculus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_loculus, "field 'linear_loculus' and method 'OnClick'");
    target.linear_loculus = Utils.castView(view, R.id.linear_loculus, "field 'linear_loculus'", LinearLayout.class);
    linearLoculusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_office = Utils.findRequiredViewAsType(source, R.id.tv_office, "field 'tv_office'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_office, "field 'linear_office' and method 'OnClick'");
    target.linear_office = Utils.castView(view, R.id.linear_office, "field 'linear_office'", LinearLayout.class);
    linearOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_kitchen = Utils.findRequiredViewAsType(source, R.id.tv_kitchen, "field 'tv_kitchen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_kitchen, "field 'linear_kitchen' and method 'OnClick'");
    target.linear_kitchen = Utils.castView(view, R.id.linear_kitchen, "field 'linear_kitchen'", LinearLayout.class);
    linearKitchenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_toilet = Utils.findRequiredViewAsType(source, R.id.tv_toilet, "field 'tv_toilet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_toilet, "field 'linear_toilet' and method 'OnClick'");
    target.linear_toilet = Utils.castView(view, R.id.linear_toilet, "field 'linear_toilet'", LinearLayout.class);
    linearToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_design, "field 'tv_order_design' and method 'OnClick'");
    target.tv_order_design = Utils.castView(view, R.id.tv_order_design, "field 'tv_order_design'", TextView.class);
    tvOrderDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain input and container views get fields but no listeners.
    target.edit_community_name = Utils.findRequiredViewAsType(source, R.id.edit_community_name, "field 'edit_community_name'", EditText.class);
    target.edit_house_area = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'edit_house_area'", EditText.class);
    target.first_step_layout = Utils.findRequiredViewAsType(source, R.id.first_step_layout, "field 'first_step_layout'", LinearLayout.class);
    target.ll_design_text = Utils.findRequiredViewAsType(source, R.id.ll_design_text, "field 'll_design_text'", LinearLayout.class);
    // iv_clear only gets a click handler; it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'OnClick'");
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_order_name = null;
    target.edit_order_phone = null;
    target.tv_order_next = null;
    target.tv_loculus = null;
    target.linear_loculus = null;
    target.tv_office = null;
    target.linear_office = null;
    target.tv_kitchen = null;
    target.linear_kitchen = null;
    target.tv_toilet = null;
    target.linear_toilet = null;
    target.tv_order_design = null;
    target.edit_community_name = null;
    target.edit_house_area = null;
    target.first_step_layout = null;
    target.ll_design_text = null;

    // Detaching each listener removes the anonymous handlers, which hold the target, from views
    // that may outlive this binding.
    tvOrderNextView.setOnClickListener(null);
    tvOrderNextView = null;
    linearLoculusView.setOnClickListener(null);
    linearLoculusView = null;
    linearOfficeView.setOnClickListener(null);
    linearOfficeView = null;
    linearKitchenView.setOnClickListener(null);
    linearKitchenView = null;
    linearToiletView.setOnClickListener(null);
    linearToiletView = null;
    tvOrderDesignView.setOnClickListener(null);
    tvOrderDesignView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}

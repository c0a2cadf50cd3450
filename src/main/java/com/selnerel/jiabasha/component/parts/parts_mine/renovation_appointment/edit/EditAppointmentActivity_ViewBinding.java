/*
 * Wires the edit-appointment layout into the activity's fields. Four LinearLayout rows each pair
 * with a TextView, and clicks on those rows go to the activity's single OnClick, debounced. The
 * two EditTexts for community name and house area are bound without listeners. unbind nulls every
 * field and detaches the four listeners. It throws if called twice.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.renovation_appointment.edit;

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

public class EditAppointmentActivity_ViewBinding<T extends EditAppointmentActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The four clickable rows are kept here only so unbind can remove their listeners.
   */
  private View linearLoculusView;

  private View linearOfficeView;

  private View linearKitchenView;

  private View linearToiletView;

  @UiThread
  public EditAppointmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each row's label is bound just before its clickable container. findRequiredViewAsType throws
    // if the id is absent or the view has the wrong type.
    target.tv_loculus = Utils.findRequiredViewAsType(source, R.id.tv_loculus, "field 'tv_loculus'", TextView.class);
    // The description names both the field and the OnClick method for the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.linear_loculus, "field 'linear_loculus' and method 'OnClick'");
    target.linear_loculus = Utils.castView(view, R.id.linear_loculus, "field 'linear_loculus'", LinearLayout.class);
    linearLoculusView = view;
    // Each row routes to the same OnClick. The activity must tell the rows apart by the clicked
    // view.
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
    // The text inputs get no listeners, so unbind only needs to null them.
    target.edit_community_name = Utils.findRequiredViewAsType(source, R.id.edit_community_name, "field 'edit_community_name'", EditText.class);
    target.edit_house_area = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'edit_house_area'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loculus = null;
    target.linear_loculus = null;
    target.tv_office = null;
    target.linear_office = null;
    target.tv_kitchen = null;
    target.linear_kitchen = null;
    target.tv_toilet = null;
    target.linear_toilet = null;
    target.edit_community_name = null;
    target.edit_house_area = null;

    // Detaching the listeners drops the handlers' hold on the activity once the bindings are
    // cleared.
    linearLoculusView.setOnClickListener(null);
    linearLoculusView = null;
    linearOfficeView.setOnClickListener(null);
    linearOfficeView = null;
    linearKitchenView.setOnClickListener(null);
    linearKitchenView = null;
    linearToiletView.setOnClickListener(null);
    linearToiletView = null;
  }
}

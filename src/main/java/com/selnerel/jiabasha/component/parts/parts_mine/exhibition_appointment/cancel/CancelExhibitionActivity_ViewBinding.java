/*
 * Binds the cancel-appointment screen's views to fields on the activity and sends clicks on three
 * of them to its OnClick method, following Butter Knife's Unbinder contract. The constructor looks
 * up each view in source and throws if one is missing or has the wrong type. It keeps the three
 * clickable views so unbind can detach their debouncing listeners. After the constructor, unbind
 * may run once: it nulls every bound field and listener reference and throws if called again.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.exhibition_appointment.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CancelExhibitionActivity_ViewBinding<T extends CancelExhibitionActivity> implements Unbinder {
  /**
   * Held until unbind clears it; a null value is how unbind detects that bindings were already
   * cleared.
   */
  protected T target;

  /**
   * These three View fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View view2131624175;

  private View view2131624184;

  private View view2131624125;

  @UiThread
  public CancelExhibitionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // tv_cancel_appointment is both a field and a click source, so it is looked up once as a plain
    // View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_appointment, "field 'tv_cancel_appointment' and method 'OnClick'");
    target.tv_cancel_appointment = Utils.castView(view, R.id.tv_cancel_appointment, "field 'tv_cancel_appointment'", TextView.class);
    view2131624184 = view;
    // The debouncing wrapper drops a click that arrives while another click is still being
    // handled, so one quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_appointment_number = Utils.findRequiredViewAsType(source, R.id.tv_appointment_number, "field 'tv_appointment_number'", TextView.class);
    target.tv_appointment_time = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tv_appointment_time'", TextView.class);
    target.tv_exhibition_time = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_time, "field 'tv_exhibition_time'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.ll_design_text = Utils.findRequiredViewAsType(source, R.id.ll_design_text, "field 'll_design_text'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    // shop_tab and iv_clear only get click handlers and are never stored on the target, so unbind
    // has nothing of theirs to null on the activity.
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
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_all = null;
    target.tv_cancel_appointment = null;
    target.tv_appointment_number = null;
    target.tv_appointment_time = null;
    target.tv_exhibition_time = null;
    target.state = null;
    target.ll_design_text = null;
    target.ll_cancel = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener, which
    // captures target.
    view2131624184.setOnClickListener(null);
    view2131624184 = null;
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624125.setOnClickListener(null);
    view2131624125 = null;

    this.target = null;
  }
}

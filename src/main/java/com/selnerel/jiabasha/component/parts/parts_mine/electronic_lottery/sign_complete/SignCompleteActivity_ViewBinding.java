/*
 * Binds the sign-complete screen's text views from a layout root onto the target activity's fields
 * and sends clicks on two of them to the activity's onClick. The constructor looks up each view by
 * id and fails if a view is missing or has the wrong type. It keeps the two clickable views in
 * fields so unbind can detach their listeners. unbind must run once, after binding: it nulls the
 * activity's fields, removes the listeners and drops the target, and a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery.sign_complete;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class SignCompleteActivity_ViewBinding<T extends SignCompleteActivity> implements Unbinder {
  protected T target;

  private View view2131624671;

  private View view2131624672;

  @UiThread
  public SignCompleteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_village_name = Utils.findRequiredViewAsType(source, R.id.tv_village_name, "field 'tv_village_name'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_personal_information = Utils.findRequiredViewAsType(source, R.id.tv_personal_information, "field 'tv_personal_information'", TextView.class);
    target.tv_complete_sign_tip = Utils.findRequiredViewAsType(source, R.id.tv_complete_sign_tip, "field 'tv_complete_sign_tip'", TextView.class);
    // tv_view_contract is fetched first as a plain View, so the same reference can be stored for
    // unbind and given a listener. Its click reaches target.onClick with the clicked view, so the
    // activity tells the two clickable views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_view_contract, "field 'tv_view_contract' and method 'onClick'");
    target.tv_view_contract = Utils.castView(view, R.id.tv_view_contract, "field 'tv_view_contract'", TextView.class);
    view2131624671 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_job_location = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tv_job_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fix_finish, "field 'tv_fix_finish' and method 'onClick'");
    target.tv_fix_finish = Utils.castView(view, R.id.tv_fix_finish, "field 'tv_fix_finish'", TextView.class);
    view2131624672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the listener fields below were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_village_name = null;
    target.tv_area = null;
    target.tv_price = null;
    target.tv_personal_information = null;
    target.tv_complete_sign_tip = null;
    target.tv_view_contract = null;
    target.tv_job_location = null;
    target.tv_fix_finish = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    view2131624671.setOnClickListener(null);
    view2131624671 = null;
    view2131624672.setOnClickListener(null);
    view2131624672 = null;

    this.target = null;
  }
}

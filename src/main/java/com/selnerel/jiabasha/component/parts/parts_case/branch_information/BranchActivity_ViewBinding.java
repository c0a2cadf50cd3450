/*
 * Binds BranchActivity's branch-count text, branch list and design text view from a source view
 * hierarchy, and routes clicks on the design view to the activity's onClick through a debouncing
 * listener. The constructor fills every field. unbind then clears those fields, detaches the
 * listener and clears the target, and a second unbind throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.branch_information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.MyListView;

public class BranchActivity_ViewBinding<T extends BranchActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so that unbind can still detach its listener after the target's field
   * has been nulled.
   */
  private View view2131624171;

  @UiThread
  public BranchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_branch_num = Utils.findRequiredViewAsType(source, R.id.tv_branch_num, "field 'tv_branch_num'", TextView.class);
    target.lv_branch_lv = Utils.findRequiredViewAsType(source, R.id.lv_branch_lv, "field 'lv_branch_lv'", MyListView.class);
    View view;
    // The view is looked up once as a plain View and then cast, so the same instance serves both
    // the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_branch_design, "field 'tv_branch_design' and method 'onClick'");
    target.tv_branch_design = Utils.castView(view, R.id.tv_branch_design, "field 'tv_branch_design'", TextView.class);
    view2131624171 = view;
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
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_branch_num = null;
    target.lv_branch_lv = null;
    target.tv_branch_design = null;

    // Removing the listener drops the anonymous class's hold on the target, which would otherwise
    // stay reachable through the view.
    view2131624171.setOnClickListener(null);
    view2131624171 = null;

    this.target = null;
  }
}

/*
 * Connects a MyOrderActivity-typed target to its layout. The constructor finds each required view
 * in source and stores it in the target's fields, and it routes clicks on the submit button to
 * target.OnClick through a debouncing click listener. unbind reverses this by nulling those
 * fields, detaching the listener and dropping the target, so it can run only once per binding.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's field has
   * been cleared.
   */
  private View tvSubmitOrderView;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.fv_nodata_v = Utils.findRequiredViewAsType(source, R.id.fv_nodata_v, "field 'fv_nodata_v'", FrameLayout.class);
    target.fv_data_v = Utils.findRequiredViewAsType(source, R.id.fv_data_v, "field 'fv_data_v'", FrameLayout.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
    target.lv_myorder = Utils.findRequiredViewAsType(source, R.id.lv_myorder, "field 'lv_myorder'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tv_submit_order' and method 'OnClick'");
    target.tv_submit_order = Utils.castView(view, R.id.tv_submit_order, "field 'tv_submit_order'", TextView.class);
    tvSubmitOrderView = view;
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
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fv_nodata_v = null;
    target.fv_data_v = null;
    target.refresh_layout = null;
    target.lv_myorder = null;
    target.tv_submit_order = null;

    // Removing the listener cuts the path from the view back to target.OnClick.
    tvSubmitOrderView.setOnClickListener(null);
    tvSubmitOrderView = null;

    this.target = null;
  }
}

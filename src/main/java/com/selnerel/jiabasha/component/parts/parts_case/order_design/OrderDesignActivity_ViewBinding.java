/*
 * Binds the order-design screen's views from a source view into fields of the target activity, and
 * routes clicks on the back, share and order views to the activity's single onClick(View). The
 * constructor must run on the UI thread before the activity uses those fields. unbind() reverses
 * the binding by nulling the fields, detaching the three listeners and dropping the target, and a
 * second unbind() throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.order_design;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.CollapsibleTextView;
import com.selnerel.jiabasha.widget.PictureViewPager;

public class OrderDesignActivity_ViewBinding<T extends OrderDesignActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null at the end of unbind(), and that
   * null is how a repeat unbind() is detected.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the listener set on the back view; the share and order fields
   * below serve the same purpose.
   */
  private View viewBack;

  private View viewShare;

  private View viewOrder;

  @UiThread
  public OrderDesignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field and handler in that error message.
    view = Utils.findRequiredView(source, R.id.order_design_back, "field 'order_design_back' and method 'onClick'");
    target.order_design_back = Utils.castView(view, R.id.order_design_back, "field 'order_design_back'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops clicks that arrive in quick succession, and all three
    // listeners call the same onClick, so it must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_design_share, "field 'order_design_share' and method 'onClick'");
    target.order_design_share = Utils.castView(view, R.id.order_design_share, "field 'order_design_share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_album = Utils.findRequiredViewAsType(source, R.id.rl_album, "field 'rl_album'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", PictureViewPager.class);
    target.tv_order_design_introduce = Utils.findRequiredViewAsType(source, R.id.tv_order_design_introduce, "field 'tv_order_design_introduce'", CollapsibleTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_design_order, "field 'tv_order_design_order' and method 'onClick'");
    target.tv_order_design_order = Utils.castView(view, R.id.tv_order_design_order, "field 'tv_order_design_order'", TextView.class);
    viewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_design_back = null;
    target.titleTv = null;
    target.order_design_share = null;
    target.rl_album = null;
    target.viewPager = null;
    target.tv_order_design_introduce = null;
    target.tv_order_design_order = null;

    // Each listener is removed before its saved reference is dropped, because afterwards nothing
    // could reach the view to detach the anonymous listener that still holds target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;

    this.target = null;
  }
}

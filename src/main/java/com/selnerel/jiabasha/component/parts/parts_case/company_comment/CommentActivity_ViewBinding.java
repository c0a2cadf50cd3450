/*
 * Binds a comment detail screen's rating bar, name, money, comment text, time, image grid and
 * comment container from a source view. Clicks on the order-design text go to
 * CommentActivity.onClick through a debouncing listener. Every lookup is required, so a missing id
 * or a wrong view type fails during construction. unbind nulls all eight fields, detaches the
 * listener and clears the target, and it may run only once.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.MyGridView;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that the listener can still be removed after that field
   * is nulled in unbind.
   */
  private View view2131624253;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each description string names the field, so a failed lookup reports which field's view was
    // missing or of the wrong type.
    target.rb_comment_item_star = Utils.findRequiredViewAsType(source, R.id.rb_comment_item_star, "field 'rb_comment_item_star'", RatingBar.class);
    target.tv_comment_item_name = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_name, "field 'tv_comment_item_name'", TextView.class);
    target.tv_comment_item_money = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_money, "field 'tv_comment_item_money'", TextView.class);
    target.tv_comment_item_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_comment, "field 'tv_comment_item_comment'", TextView.class);
    target.tv_comment_item_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_time, "field 'tv_comment_item_time'", TextView.class);
    target.comment_gv = Utils.findRequiredViewAsType(source, R.id.comment_gv, "field 'comment_gv'", MyGridView.class);
    target.ll_comment_item_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment_item_comment, "field 'll_comment_item_comment'", LinearLayout.class);
    View view;
    // The description names both the field and onClick, because this single view feeds both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_comment_order_design, "field 'tv_comment_order_design' and method 'onClick'");
    target.tv_comment_order_design = Utils.castView(view, R.id.tv_comment_order_design, "field 'tv_comment_order_design'", TextView.class);
    view2131624253 = view;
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
    // Guards against a second unbind, which would otherwise reach a stored view that is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb_comment_item_star = null;
    target.tv_comment_item_name = null;
    target.tv_comment_item_money = null;
    target.tv_comment_item_comment = null;
    target.tv_comment_item_time = null;
    target.comment_gv = null;
    target.ll_comment_item_comment = null;
    target.tv_comment_order_design = null;

    // Detaching the listener releases the anonymous class's hold on the final target parameter.
    view2131624253.setOnClickListener(null);
    view2131624253 = null;

    // Clearing the target is the last step, and it is what makes any later unbind call throw.
    this.target = null;
  }
}

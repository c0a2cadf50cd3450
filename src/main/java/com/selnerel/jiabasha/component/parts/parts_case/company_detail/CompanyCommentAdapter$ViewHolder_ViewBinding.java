/*
 * Wires the ten view fields of a CompanyCommentAdapter.ViewHolder to children of a comment row
 * view, and clears them again. The constructor resolves each field by id and checks its type
 * through findRequiredViewAsType. unbind nulls the same ten fields and then the target reference.
 * It must come after the constructor and run only once, since the cleared target is what marks the
 * binding as finished.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CompanyCommentAdapter$ViewHolder_ViewBinding<T extends CompanyCommentAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyCommentAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes the field's name as the description that is reported when the view is
    // missing or has another type.
    target.tv_comment_item_location = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_location, "field 'tv_comment_item_location'", TextView.class);
    target.rb_comment_item_star = Utils.findRequiredViewAsType(source, R.id.rb_comment_item_star, "field 'rb_comment_item_star'", RatingBar.class);
    target.tv_comment_item_money = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_money, "field 'tv_comment_item_money'", TextView.class);
    target.tv_comment_item_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_comment, "field 'tv_comment_item_comment'", TextView.class);
    target.tv_comment_item_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_time, "field 'tv_comment_item_time'", TextView.class);
    target.iv_comment_item_left = Utils.findRequiredViewAsType(source, R.id.iv_comment_item_left, "field 'iv_comment_item_left'", ImageView.class);
    target.iv_comment_item_middle = Utils.findRequiredViewAsType(source, R.id.iv_comment_item_middle, "field 'iv_comment_item_middle'", ImageView.class);
    target.iv_comment_item_right = Utils.findRequiredViewAsType(source, R.id.iv_comment_item_right, "field 'iv_comment_item_right'", ImageView.class);
    target.ll_comment_item_image = Utils.findRequiredViewAsType(source, R.id.ll_comment_item_image, "field 'll_comment_item_image'", LinearLayout.class);
    target.ll_comment_item_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment_item_comment, "field 'll_comment_item_comment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws rather than touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_comment_item_location = null;
    target.rb_comment_item_star = null;
    target.tv_comment_item_money = null;
    target.tv_comment_item_comment = null;
    target.tv_comment_item_time = null;
    target.iv_comment_item_left = null;
    target.iv_comment_item_middle = null;
    target.iv_comment_item_right = null;
    target.ll_comment_item_image = null;
    target.ll_comment_item_comment = null;

    // Clearing the target last is what lets the guard above detect a repeated call.
    this.target = null;
  }
}

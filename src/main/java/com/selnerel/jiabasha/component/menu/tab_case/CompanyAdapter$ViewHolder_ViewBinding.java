/*
 * Copies the twelve views of one inflated company row into a CompanyAdapter.ViewHolder, and can
 * later clear them, following ButterKnife's Unbinder contract. The constructor does every lookup
 * at once from the given source view. unbind nulls the same twelve fields and then drops the
 * target, so an instance can be unbound only once.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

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

public class CompanyAdapter$ViewHolder_ViewBinding<T extends CompanyAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. A null value here means the bindings have
   * already been cleared.
   */
  protected T target;

  @UiThread
  public CompanyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type. A layout edit that drops one of these ids therefore fails when
    // the row is bound, not later.
    target.iv_renovate_image = Utils.findRequiredViewAsType(source, R.id.iv_renovate_image, "field 'iv_renovate_image'", ImageView.class);
    target.tv_renovate_title = Utils.findRequiredViewAsType(source, R.id.tv_renovate_title, "field 'tv_renovate_title'", TextView.class);
    target.tv_renovate_comment = Utils.findRequiredViewAsType(source, R.id.tv_renovate_comment, "field 'tv_renovate_comment'", TextView.class);
    target.tv_renovate_order = Utils.findRequiredViewAsType(source, R.id.tv_renovate_order, "field 'tv_renovate_order'", TextView.class);
    target.tv_renovate_permission = Utils.findRequiredViewAsType(source, R.id.tv_renovate_permission, "field 'tv_renovate_permission'", TextView.class);
    target.tv_renovate_street = Utils.findRequiredViewAsType(source, R.id.tv_renovate_street, "field 'tv_renovate_street'", TextView.class);
    target.iv_renovate_left = Utils.findRequiredViewAsType(source, R.id.iv_renovate_left, "field 'iv_renovate_left'", ImageView.class);
    target.iv_renovate_middle = Utils.findRequiredViewAsType(source, R.id.iv_renovate_middle, "field 'iv_renovate_middle'", ImageView.class);
    target.iv_renovate_right = Utils.findRequiredViewAsType(source, R.id.iv_renovate_right, "field 'iv_renovate_right'", ImageView.class);
    target.ll_renovate_ll = Utils.findRequiredViewAsType(source, R.id.ll_renovate_ll, "field 'll_renovate_ll'", LinearLayout.class);
    target.ll_pic_layout = Utils.findRequiredViewAsType(source, R.id.ll_pic_layout, "field 'll_pic_layout'", LinearLayout.class);
    target.rb_renovate_rb = Utils.findRequiredViewAsType(source, R.id.rb_renovate_rb, "field 'rb_renovate_rb'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind reaches this check and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_renovate_image = null;
    target.tv_renovate_title = null;
    target.tv_renovate_comment = null;
    target.tv_renovate_order = null;
    target.tv_renovate_permission = null;
    target.tv_renovate_street = null;
    target.iv_renovate_left = null;
    target.iv_renovate_middle = null;
    target.iv_renovate_right = null;
    target.ll_renovate_ll = null;
    target.ll_pic_layout = null;
    target.rb_renovate_rb = null;

    // The reference is cleared last, and that is what makes the check above fire on any later
    // call.
    this.target = null;
  }
}

/*
 * Binds the seven view fields of a GroupGridAdapter.ViewHolder and clears them again. The
 * constructor looks up each id in the source view, casts it to the field's type and stores it in
 * the target. It also keeps the target so that unbind can later set every field to null. Unbind
 * then drops the target, so each binding can be cleared once.
 */
package com.selnerel.jiabasha.component.parts.parts_home.home_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class GroupGridAdapter$ViewHolder_ViewBinding<T extends GroupGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupGridAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong class, and the quoted field
    // name identifies which field failed.
    target.tv_recommend_red = Utils.findRequiredViewAsType(source, R.id.tv_recommend_red, "field 'tv_recommend_red'", TextView.class);
    target.iv_recommend_image = Utils.findRequiredViewAsType(source, R.id.iv_recommend_image, "field 'iv_recommend_image'", ImageView.class);
    target.tv_recommend_detail = Utils.findRequiredViewAsType(source, R.id.tv_recommend_detail, "field 'tv_recommend_detail'", TextView.class);
    target.tv_recommend_old_money = Utils.findRequiredViewAsType(source, R.id.tv_recommend_old_money, "field 'tv_recommend_old_money'", TextView.class);
    target.tv_recommend_current_money = Utils.findRequiredViewAsType(source, R.id.tv_recommend_current_money, "field 'tv_recommend_current_money'", TextView.class);
    target.tv_recommend_join_group = Utils.findRequiredViewAsType(source, R.id.tv_recommend_join_group, "field 'tv_recommend_join_group'", TextView.class);
    target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_recommend_red = null;
    target.iv_recommend_image = null;
    target.tv_recommend_detail = null;
    target.tv_recommend_old_money = null;
    target.tv_recommend_current_money = null;
    target.tv_recommend_join_group = null;
    target.ll_recommend = null;

    // Dropping the target is what marks this binding as cleared for any later unbind call.
    this.target = null;
  }
}

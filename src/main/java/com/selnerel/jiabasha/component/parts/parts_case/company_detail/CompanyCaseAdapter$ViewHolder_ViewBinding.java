/*
 * Wires the four view fields of a CompanyCaseAdapter.ViewHolder to children of a row view, and
 * later clears them. The constructor looks up each child by id with findRequiredViewAsType, which
 * also checks the type named in the call. unbind sets the same four fields and then its own target
 * to null, so the calls must come in that order and unbind may run only once.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CompanyCaseAdapter$ViewHolder_ViewBinding<T extends CompanyCaseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyCaseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_case_item_image = Utils.findRequiredViewAsType(source, R.id.iv_case_item_image, "field 'iv_case_item_image'", ImageView.class);
    target.tv_case_item_name = Utils.findRequiredViewAsType(source, R.id.tv_case_item_name, "field 'tv_case_item_name'", TextView.class);
    target.tv_case_item_title = Utils.findRequiredViewAsType(source, R.id.tv_case_item_title, "field 'tv_case_item_title'", TextView.class);
    target.rv_case_item_case = Utils.findRequiredViewAsType(source, R.id.rv_case_item_case, "field 'rv_case_item_case'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_case_item_image = null;
    target.tv_case_item_name = null;
    target.tv_case_item_title = null;
    target.rv_case_item_case = null;

    this.target = null;
  }
}

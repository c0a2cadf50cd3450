/*
 * Wires the four view fields of a CompanyDetailAdapter.ViewHolder to children of a row view, and
 * clears them again. The ids use a company_detail_ prefix without the tv_ or ll_ of the field
 * names, so renaming one side does not rename the other. unbind nulls all four fields and then the
 * target, and a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.company_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CompanyDetailAdapter$ViewHolder_ViewBinding<T extends CompanyDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_company_detail_left = Utils.findRequiredViewAsType(source, R.id.company_detail_left, "field 'tv_company_detail_left'", TextView.class);
    target.tv_company_detail_money = Utils.findRequiredViewAsType(source, R.id.company_detail_money, "field 'tv_company_detail_money'", TextView.class);
    target.tv_company_detail_vip = Utils.findRequiredViewAsType(source, R.id.company_detail_vip, "field 'tv_company_detail_vip'", TextView.class);
    target.ll_company_detail_ll = Utils.findRequiredViewAsType(source, R.id.company_detail_ll, "field 'll_company_detail_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The cleared target is the only record that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_company_detail_left = null;
    target.tv_company_detail_money = null;
    target.tv_company_detail_vip = null;
    target.ll_company_detail_ll = null;

    this.target = null;
  }
}

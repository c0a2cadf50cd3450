/*
 * Binds the three views of a company search row to a SearchStoreAdapter.ViewHolder and later
 * clears them. The views are found by id under the row's root. Only one unbind call is allowed,
 * because a repeat finds the target gone and throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.near_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class SearchStoreAdapter$ViewHolder_ViewBinding<T extends SearchStoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SearchStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with a message naming the field.
    target.caseNameTv = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'caseNameTv'", TextView.class);
    target.caseAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_case_address, "field 'caseAddressTv'", TextView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.caseNameTv = null;
    target.caseAddressTv = null;
    target.searchLayout = null;

    // Nulling the target frees the holder and makes any later unbind throw.
    this.target = null;
  }
}

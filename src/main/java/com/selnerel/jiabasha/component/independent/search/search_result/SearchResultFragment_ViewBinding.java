/*
 * Finds SearchResultFragment's three tab layouts in the inflated view, stores them in the
 * fragment's fields and sends each tab's clicks to the fragment's onClick. unbind undoes this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.selnerel.jiabasha.component.independent.search.search_result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * Binds SearchResultFragment's three tab layouts and routes their clicks to onClick.
 */
public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
  protected T target;

  private View viewLinearCompany;

  private View viewLinearGoods;

  private View viewLinearCase;

  @UiThread
  public SearchResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id. castView
    // fails the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear_company, "field 'linear_company' and method 'onClick'");
    target.linear_company = Utils.castView(view, R.id.linear_company, "field 'linear_company'", LinearLayout.class);
    // Kept so unbind can remove the listener again.
    viewLinearCompany = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_goods, "field 'linear_goods' and method 'onClick'");
    target.linear_goods = Utils.castView(view, R.id.linear_goods, "field 'linear_goods'", LinearLayout.class);
    viewLinearGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_case, "field 'linear_case' and method 'onClick'");
    target.linear_case = Utils.castView(view, R.id.linear_case, "field 'linear_case'", LinearLayout.class);
    viewLinearCase = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_company = null;
    target.linear_goods = null;
    target.linear_case = null;

    // The listeners are removed so the views no longer hold a reference back to the fragment.
    viewLinearCompany.setOnClickListener(null);
    viewLinearCompany = null;
    viewLinearGoods.setOnClickListener(null);
    viewLinearGoods = null;
    viewLinearCase.setOnClickListener(null);
    viewLinearCase = null;

    this.target = null;
  }
}

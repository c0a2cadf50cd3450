/*
 * Butter Knife binding for the before-search fragment. The constructor looks up each annotated
 * view in the inflated layout, assigns it to the fragment's field, and hooks the clear icon's
 * click to the fragment's onClick. unbind reverses this by nulling the fields and removing that
 * listener, and it works only once per binding.
 */
package com.selnerel.jiabasha.component.independent.search.search_before;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.FlowLayout;

public class SearchBeforeFragment_ViewBinding<T extends SearchBeforeFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the clear icon so unbind can detach its listener.
   */
  private View view2131624976;

  @UiThread
  public SearchBeforeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent from the layout, so a missing view fails at
    // bind time rather than on first use.
    target.linear_history = Utils.findRequiredViewAsType(source, R.id.linear_history, "field 'linear_history'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "field 'iv_clear_history' and method 'onClick'");
    target.iv_clear_history = Utils.castView(view, R.id.iv_clear_history, "field 'iv_clear_history'", ImageView.class);
    view2131624976 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_history_container = Utils.findRequiredViewAsType(source, R.id.fl_history_container, "field 'fl_history_container'", FlowLayout.class);
    target.fl_more_choose_container = Utils.findRequiredViewAsType(source, R.id.fl_more_choose_container, "field 'fl_more_choose_container'", FlowLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.iv_nothing_search = Utils.findRequiredViewAsType(source, R.id.ll_nothing_search, "field 'iv_nothing_search'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linear_history = null;
    target.iv_clear_history = null;
    target.fl_history_container = null;
    target.fl_more_choose_container = null;
    target.tv_more = null;
    target.iv_nothing_search = null;

    // Removing the listener stops it from calling onClick on a fragment whose views were cleared.
    view2131624976.setOnClickListener(null);
    view2131624976 = null;

    this.target = null;
  }
}

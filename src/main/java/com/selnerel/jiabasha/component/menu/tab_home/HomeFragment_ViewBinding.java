/*
 * Building the binding looks up six required views in the fragment's root, stores them in its
 * fields, and attaches a debouncing click listener to the three tabs and the search icon, each
 * calling OnClick with the clicked view. The four clickable views are also kept here so that
 * unbind can detach their listeners after clearing the fragment's fields. A second unbind finds
 * target null and throws IllegalStateException.
 */
package com.selnerel.jiabasha.component.menu.tab_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.CusLinearLayout;
import com.selnerel.jiabasha.widget.PostTextView;

/**
 * Binds HomeFragment's three page tabs, search icon, pager and sliding title bar, and routes the
 * tab and search clicks to OnClick.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener; the fragment's own field is cleared first.
   */
  private View viewTvChoicenessTab;

  private View viewTvPreferenceTab;

  private View viewTvStrategyTab;

  private View viewIvSearch;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // PostTextView; either way the message names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_choiceness_tab, "field 'tv_choiceness_tab' and method 'OnClick'");
    target.tv_choiceness_tab = Utils.castView(view, R.id.tv_choiceness_tab, "field 'tv_choiceness_tab'", PostTextView.class);
    viewTvChoicenessTab = view;
    // The debouncing listener drops a click that arrives before the re-enable it posted after the
    // previous accepted click has run, across every such listener, so a fast double tap calls
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preference_tab, "field 'tv_preference_tab' and method 'OnClick'");
    target.tv_preference_tab = Utils.castView(view, R.id.tv_preference_tab, "field 'tv_preference_tab'", PostTextView.class);
    viewTvPreferenceTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_strategy_tab, "field 'tv_strategy_tab' and method 'OnClick'");
    target.tv_strategy_tab = Utils.castView(view, R.id.tv_strategy_tab, "field 'tv_strategy_tab'", PostTextView.class);
    viewTvStrategyTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'OnClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The pager and the title bar take no clicks, so they are only looked up and cast.
    target.mPageVp = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'mPageVp'", ViewPager.class);
    target.mLlTopTitle = Utils.findRequiredViewAsType(source, R.id.ll_topTitle, "field 'mLlTopTitle'", CusLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding, which is detected because the last step sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_choiceness_tab = null;
    target.tv_preference_tab = null;
    target.tv_strategy_tab = null;
    target.iv_search = null;
    target.mPageVp = null;
    target.mLlTopTitle = null;

    // Listeners are removed from the held views so that they no longer reach the fragment through
    // their closures.
    viewTvChoicenessTab.setOnClickListener(null);
    viewTvChoicenessTab = null;
    viewTvPreferenceTab.setOnClickListener(null);
    viewTvPreferenceTab = null;
    viewTvStrategyTab.setOnClickListener(null);
    viewTvStrategyTab = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;

    this.target = null;
  }
}

/*
 * Connects RenovateCaseFragment's annotated fields and click handler to the views in its inflated
 * layout. The constructor looks up each required view, casts it into the target's field and routes
 * clicks on tv_same_city and ll_search to target.onClick. unbind reverses all of it and may run
 * only once.
 */
package com.selnerel.jiabasha.component.menu.tab_case;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

public class RenovateCaseFragment_ViewBinding<T extends RenovateCaseFragment> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131624956;

  private View view2131625174;

  @UiThread
  public RenovateCaseFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_same_city, "field 'nearbyTv' and method 'onClick'");
    target.nearbyTv = Utils.castView(view, R.id.tv_same_city, "field 'nearbyTv'", TextView.class);
    view2131624956 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.ll_search, "field 'searchLayout'", LinearLayout.class);
    view2131625174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caseFilterView = Utils.findRequiredViewAsType(source, R.id.view_case_filter, "field 'caseFilterView'", CaseFilterView.class);
    target.mf_case_mf = Utils.findRequiredViewAsType(source, R.id.mf_case_mf, "field 'mf_case_mf'", MyPtrFramLayout.class);
    target.lv_case = Utils.findRequiredViewAsType(source, R.id.lv_case, "field 'lv_case'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nearbyTv = null;
    target.searchLayout = null;
    target.caseFilterView = null;
    target.mf_case_mf = null;
    target.lv_case = null;

    // Listeners are removed so the views stop holding the fragment.
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131625174.setOnClickListener(null);
    view2131625174 = null;

    this.target = null;
  }
}

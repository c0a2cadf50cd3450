/*
 * Looks up three required views in the fragment's root when built and clears them on unbind.
 * Unbinding twice throws because target is nulled at the end.
 */
package com.selnerel.jiabasha.component.menu.tab_home.preference;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

/**
 * Binds PreferenceFragment's block container, pull-to-refresh frame and scroll view.
 */
public class PreferenceFragment_ViewBinding<T extends PreferenceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PreferenceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mLlAllView = Utils.findRequiredViewAsType(source, R.id.ll_allView, "field 'mLlAllView'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyPtrFramLayout.class);
    target.mOSvAllView = Utils.findRequiredViewAsType(source, R.id.oSv_allView, "field 'mOSvAllView'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlAllView = null;
    target.mRefreshLayout = null;
    target.mOSvAllView = null;

    this.target = null;
  }
}

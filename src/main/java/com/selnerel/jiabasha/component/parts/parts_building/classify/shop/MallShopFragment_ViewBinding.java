/*
 * Connects a MallShopFragment to its inflated layout: the constructor looks up six views by id and
 * writes them into the fragment's fields, and unbind clears those fields again. Construction must
 * come before any use of the fields, and unbind may run only once per instance.
 */
package com.selnerel.jiabasha.component.parts.parts_building.classify.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_building.classify.custom_view.TopMenuView;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

public class MallShopFragment_ViewBinding<T extends MallShopFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MallShopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, and
    // the message names the field. A layout change therefore fails at bind time rather than later.
    target.v_top_menu = Utils.findRequiredViewAsType(source, R.id.v_top_menu, "field 'v_top_menu'", TopMenuView.class);
    target.banner_lay = Utils.findRequiredViewAsType(source, R.id.banner_lay, "field 'banner_lay'", GuideLinkageLayout.class);
    target.banner_top = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner_top'", BGABanner.class);
    target.refresh_left_layout = Utils.findRequiredViewAsType(source, R.id.refresh_left_layout, "field 'refresh_left_layout'", MyPtrFramLayout.class);
    target.scroll_all = Utils.findRequiredViewAsType(source, R.id.scroll_all, "field 'scroll_all'", ObservableScrollView.class);
    target.lv_classify_list_left = Utils.findRequiredViewAsType(source, R.id.lv_classify_list_left, "field 'lv_classify_list_left'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_top_menu = null;
    target.banner_lay = null;
    target.banner_top = null;
    target.refresh_left_layout = null;
    target.scroll_all = null;
    target.lv_classify_list_left = null;

    this.target = null;
  }
}

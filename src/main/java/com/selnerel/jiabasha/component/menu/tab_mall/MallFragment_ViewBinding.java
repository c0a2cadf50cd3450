/*
 * Binds MallFragment's views for ButterKnife.bind. The constructor looks up each view by id in the
 * root view, casts it and stores it in the fragment's field. It also attaches click listeners on
 * the city and search views that forward to OnClick. unbind reverses this by nulling every field
 * and removing both listeners, and it may run only once.
 */
package com.selnerel.jiabasha.component.menu.tab_mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyGridView;
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the city view; the next field does the same
   * for the search view.
   */
  private View view2131624956;

  private View view2131624953;

  @UiThread
  public MallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the
    // layout lacks the id, so a missing view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.tv_same_city, "field 'tv_same_city' and method 'OnClick'");
    target.tv_same_city = Utils.castView(view, R.id.tv_same_city, "field 'tv_same_city'", TextView.class);
    view2131624956 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has
    // accepted, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'OnClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131624953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Each remaining view is found and type-checked in one call; if the layout holds a different
    // view class for the id, this throws.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", GuideLinkageLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BGABanner.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.shopCategoryGv = Utils.findRequiredViewAsType(source, R.id.gv_jiancai_shopcategory, "field 'shopCategoryGv'", MyGridView.class);
    target.vipLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'vipLayout'", LinearLayout.class);
    target.vipGv = Utils.findRequiredViewAsType(source, R.id.gv_jiancai_vip, "field 'vipGv'", MyGridView.class);
    target.brandSpecialLayout = Utils.findRequiredViewAsType(source, R.id.ll_brand_special, "field 'brandSpecialLayout'", LinearLayout.class);
    target.lv_brand_activity = Utils.findRequiredViewAsType(source, R.id.lv_brand_activity, "field 'lv_brand_activity'", MyListView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'guideLayout'", LinearLayout.class);
    target.lv_guide_homes = Utils.findRequiredViewAsType(source, R.id.lv_guide_homes, "field 'lv_guide_homes'", MyListView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_all, "field 'scrollView'", ObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_same_city = null;
    target.iv_search = null;
    target.bannerLayout = null;
    target.bannerView = null;
    target.iv_image = null;
    target.shopCategoryGv = null;
    target.vipLayout = null;
    target.vipGv = null;
    target.brandSpecialLayout = null;
    target.lv_brand_activity = null;
    target.guideLayout = null;
    target.lv_guide_homes = null;
    target.refresh_layout = null;
    target.scrollView = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment.
    view2131624956.setOnClickListener(null);
    view2131624956 = null;
    view2131624953.setOnClickListener(null);
    view2131624953 = null;

    this.target = null;
  }
}

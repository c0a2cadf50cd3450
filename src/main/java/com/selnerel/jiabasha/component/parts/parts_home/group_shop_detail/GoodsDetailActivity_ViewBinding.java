/*
 * Connects a GoodsDetailActivity to its layout: the constructor looks up every view the activity
 * needs by id and stores each in the activity's fields. It also routes six clickable views to the
 * activity's single onClick method. Those six views are kept in this object's own fields so that
 * unbind can later detach their listeners. unbind reverses the constructor: it clears each
 * assigned activity field, removes each listener and drops the target. The constructor must run
 * before unbind, and unbind may run only once, since a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.custom_views.ProgressView;
import com.selnerel.jiabasha.widget.CusScrollView;
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.view.UnscrollableGridView;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view2131... field keeps one view that received a click listener, so unbind can remove
   * that listener; these fields are null before the constructor runs and after unbind.
   */
  private View view2131624278;

  private View view2131624366;

  private View view2131624412;

  private View view2131625044;

  private View view2131624211;

  private View view2131624339;

  /**
   * Must run on the main thread because it reads views and sets their listeners. Any id missing
   * from source makes the lookup fail with an error naming the field or method, so the layout must
   * contain every id listed here, including those that only carry listeners.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, because the same object is needed both as the typed
    // followIv field and as the holder of the listener.
    view = Utils.findRequiredView(source, R.id.icon_collection, "field 'followIv' and method 'onClick'");
    target.followIv = Utils.castView(view, R.id.icon_collection, "field 'followIv'", ImageView.class);
    view2131625044 = view;
    // The debouncing listener ignores a click that arrives right after another one. Every
    // clickable view forwards to the same target.onClick, which must tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", BGABanner.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'goodsNameTv'", TextView.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'goodsPriceTv'", TextView.class);
    target.goodsOrignPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_good_orgin_price, "field 'goodsOrignPriceTv'", TextView.class);
    target.goodsTipTv = Utils.findRequiredViewAsType(source, R.id.tv_good_tip, "field 'goodsTipTv'", TextView.class);
    // couponView is kept as a plain View, so no type check is made for it.
    target.couponView = Utils.findRequiredView(source, R.id.view_line_coupon, "field 'couponView'");
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'couponLayout'", RelativeLayout.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'moreIv'", ImageView.class);
    target.storeLogoView = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'storeLogoView'", ImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'storeNameTv'", TextView.class);
    target.storeDescTv = Utils.findRequiredViewAsType(source, R.id.tv_store_desc, "field 'storeDescTv'", TextView.class);
    target.detailWebView = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'detailWebView'", WebView.class);
    target.parameterLv = Utils.findRequiredViewAsType(source, R.id.lv_parameter, "field 'parameterLv'", MyListView.class);
    target.recommendGv = Utils.findRequiredViewAsType(source, R.id.recommend_gv, "field 'recommendGv'", UnscrollableGridView.class);
    target.ordinaryGoodsLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ordinary, "field 'ordinaryGoodsLayout'", LinearLayout.class);
    target.pinTuanLayout = Utils.findRequiredViewAsType(source, R.id.ll_pin_tuan, "field 'pinTuanLayout'", LinearLayout.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayTv'", TextView.class);
    target.hourTv = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'hourTv'", TextView.class);
    target.minuteTv = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'minuteTv'", TextView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'secondTv'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.pv_progress_view_pv, "field 'progressView'", ProgressView.class);
    target.pinTuanDesc = Utils.findRequiredViewAsType(source, R.id.tv_pin_tuan_desc, "field 'pinTuanDesc'", TextView.class);
    target.pinTuanCount = Utils.findRequiredViewAsType(source, R.id.tv_pin_tuan_count, "field 'pinTuanCount'", TextView.class);
    target.tuanGoodsLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tuan, "field 'tuanGoodsLayout'", RelativeLayout.class);
    // Same find-then-cast pattern as followIv; orderTv is the other view that is both an activity
    // field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'orderTv' and method 'onClick'");
    target.orderTv = Utils.castView(view, R.id.tv_order, "field 'orderTv'", TextView.class);
    view2131624278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.currentPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'currentPriceTv'", TextView.class);
    target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'orderCountTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", CusScrollView.class);
    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_tab, "field 'topTabLayout'", LinearLayout.class);
    target.middleTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_middle_tab, "field 'middleTabLayout'", LinearLayout.class);
    target.moneyFirstTv = Utils.findRequiredViewAsType(source, R.id.tv_money_first, "field 'moneyFirstTv'", TextView.class);
    target.moneySecondTv = Utils.findRequiredViewAsType(source, R.id.tv_money_second, "field 'moneySecondTv'", TextView.class);
    target.moneyThirdTv = Utils.findRequiredViewAsType(source, R.id.tv_money_third, "field 'moneyThirdTv'", TextView.class);
    // From here on, views are bound only for clicks: the activity gets no field for them, and only
    // the stored view field keeps them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'onClick'");
    view2131624412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "method 'onClick'");
    view2131624211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "method 'onClick'");
    view2131624366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_yuyue, "method 'onClick'");
    view2131624339 = view;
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
    // A null target means unbind already ran, so a second call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to its views, so an access after unbind
    // meets null rather than a detached view.
    target.followIv = null;
    target.bannerView = null;
    target.goodsNameTv = null;
    target.goodsPriceTv = null;
    target.goodsOrignPriceTv = null;
    target.goodsTipTv = null;
    target.couponView = null;
    target.couponLayout = null;
    target.moreIv = null;
    target.storeLogoView = null;
    target.storeNameTv = null;
    target.storeDescTv = null;
    target.detailWebView = null;
    target.parameterLv = null;
    target.recommendGv = null;
    target.ordinaryGoodsLayout = null;
    target.pinTuanLayout = null;
    target.dayTv = null;
    target.hourTv = null;
    target.minuteTv = null;
    target.secondTv = null;
    target.progressView = null;
    target.pinTuanDesc = null;
    target.pinTuanCount = null;
    target.tuanGoodsLayout = null;
    target.orderTv = null;
    target.currentPriceTv = null;
    target.orderCountTv = null;
    target.scrollView = null;
    target.topTabLayout = null;
    target.middleTabLayout = null;
    target.moneyFirstTv = null;
    target.moneySecondTv = null;
    target.moneyThirdTv = null;

    // Each anonymous listener holds target, so a listener left attached would keep the activity
    // reachable through its view.
    view2131625044.setOnClickListener(null);
    view2131625044 = null;
    view2131624278.setOnClickListener(null);
    view2131624278 = null;
    view2131624412.setOnClickListener(null);
    view2131624412 = null;
    view2131624211.setOnClickListener(null);
    view2131624211 = null;
    view2131624366.setOnClickListener(null);
    view2131624366 = null;
    view2131624339.setOnClickListener(null);
    view2131624339 = null;

    // Nulling target marks the binding as cleared for the check at the top.
    this.target = null;
  }
}

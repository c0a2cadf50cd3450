/*
 * Binds views from a GroupShopDetailActivity layout to the activity's fields, and sends clicks on
 * seventeen of them to the activity's single onClick(View). The constructor finds each view under
 * source, casts it to the field's type and stores it on target. Each clickable view is also kept
 * in one of this object's own view fields, so that unbind can remove its listener later. The
 * constructor must run once on the UI thread before the activity reads any bound field. unbind may
 * run only once after that, and leaves every bound field on target null.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.custom_views.CustomViewPager;
import com.selnerel.jiabasha.custom_views.ProgressView;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyGridView;

/**
 * T lets the same binding serve GroupShopDetailActivity or any subclass of it, because every
 * assignment and every onClick call goes through the T-typed target.
 */
public class GroupShopDetailActivity_ViewBinding<T extends GroupShopDetailActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these view fields holds one clickable view so that unbind can detach its listener.
   * They are assigned only in the constructor and cleared only in unbind, always in matching
   * pairs.
   */
  private View view2131624413;

  private View view2131624414;

  private View view2131624374;

  private View view2131624375;

  private View view2131624400;

  private View view2131624406;

  private View view2131624407;

  private View view2131624408;

  private View view2131624382;

  private View view2131624416;

  private View view2131624388;

  private View view2131624419;

  private View view2131624384;

  private View view2131624386;

  private View view2131624389;

  private View view2131624393;

  private View view2131624420;

  @UiThread
  public GroupShopDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View, cast and stored on target, kept
    // in a view field, and then given its listener.
    View view;
    // The description names both the field and method 'onClick', so an error for a missing view
    // points at both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_group_detail_iv, "field 'iv_group_detail_iv' and method 'onClick'");
    target.iv_group_detail_iv = Utils.castView(view, R.id.iv_group_detail_iv, "field 'iv_group_detail_iv'", ImageView.class);
    view2131624413 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a reset it posts to the main thread has run, so a burst of taps yields one doClick. Every
    // listener in this constructor forwards to the same target.onClick, so the activity must tell
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_detail_share, "field 'iv_group_detail_share' and method 'onClick'");
    target.iv_group_detail_share = Utils.castView(view, R.id.iv_group_detail_share, "field 'iv_group_detail_share'", ImageView.class);
    view2131624414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_detail_old_iv, "field 'iv_group_detail_old_iv' and method 'onClick'");
    target.iv_group_detail_old_iv = Utils.castView(view, R.id.iv_group_detail_old_iv, "field 'iv_group_detail_old_iv'", ImageView.class);
    view2131624374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_detail_old_share, "field 'iv_group_detail_old_share' and method 'onClick'");
    target.iv_group_detail_old_share = Utils.castView(view, R.id.iv_group_detail_old_share, "field 'iv_group_detail_old_share'", ImageView.class);
    view2131624375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler go through findRequiredViewAsType, which looks up and casts in
    // one step. They are not remembered here because unbind only needs to null the target field.
    target.banner_group_detail_banner = Utils.findRequiredViewAsType(source, R.id.banner_group_detail_banner, "field 'banner_group_detail_banner'", BGABanner.class);
    target.tv_group_detail_new_price = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_new_price, "field 'tv_group_detail_new_price'", TextView.class);
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
    target.tv_renovate_comment = Utils.findRequiredViewAsType(source, R.id.tv_renovate_comment, "field 'tv_renovate_comment'", TextView.class);
    target.tv_renovate_order = Utils.findRequiredViewAsType(source, R.id.tv_renovate_order, "field 'tv_renovate_order'", TextView.class);
    target.tv_renovate_permission = Utils.findRequiredViewAsType(source, R.id.tv_renovate_permission, "field 'tv_renovate_permission'", TextView.class);
    target.gll_shop_detail_layout = Utils.findRequiredViewAsType(source, R.id.gll_shop_detail_layout, "field 'gll_shop_detail_layout'", GuideLinkageLayout.class);
    target.tv_group_detail_old_price = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_old_price, "field 'tv_group_detail_old_price'", TextView.class);
    target.rl_group_detail_layout = Utils.findRequiredViewAsType(source, R.id.rl_group_detail_layout, "field 'rl_group_detail_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_group_detail_shop_layout, "field 'll_group_detail_shop_layout' and method 'onClick'");
    target.ll_group_detail_shop_layout = Utils.castView(view, R.id.ll_group_detail_shop_layout, "field 'll_group_detail_shop_layout'", LinearLayout.class);
    view2131624400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_group_detail_explain = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_explain, "field 'tv_group_detail_explain'", TextView.class);
    target.tv_group_detail_height_price = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_height_price, "field 'tv_group_detail_height_price'", TextView.class);
    target.tv_group_detail_enrollment = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_enrollment, "field 'tv_group_detail_enrollment'", TextView.class);
    target.tv_group_detail_remaining = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_remaining, "field 'tv_group_detail_remaining'", TextView.class);
    target.iv_group_detail_image = Utils.findRequiredViewAsType(source, R.id.iv_group_detail_image, "field 'iv_group_detail_image'", ImageView.class);
    target.tv_group_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_title, "field 'tv_group_detail_title'", TextView.class);
    // The left, middle and right text views each get a separate listener, but all three reach the
    // same target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_group_detail_left, "field 'tv_group_detail_left' and method 'onClick'");
    target.tv_group_detail_left = Utils.castView(view, R.id.tv_group_detail_left, "field 'tv_group_detail_left'", TextView.class);
    view2131624406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_detail_middle, "field 'tv_group_detail_middle' and method 'onClick'");
    target.tv_group_detail_middle = Utils.castView(view, R.id.tv_group_detail_middle, "field 'tv_group_detail_middle'", TextView.class);
    view2131624407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_detail_right, "field 'tv_group_detail_right' and method 'onClick'");
    target.tv_group_detail_right = Utils.castView(view, R.id.tv_group_detail_right, "field 'tv_group_detail_right'", TextView.class);
    view2131624408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_group_detail_divider = Utils.findRequiredViewAsType(source, R.id.iv_group_detail_divider, "field 'iv_group_detail_divider'", ImageView.class);
    target.vp_group_detail_vp = Utils.findRequiredViewAsType(source, R.id.vp_group_detail_vp, "field 'vp_group_detail_vp'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'll_sale' and method 'onClick'");
    target.ll_sale = Utils.castView(view, R.id.ll_sale, "field 'll_sale'", LinearLayout.class);
    view2131624382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sale_content = Utils.findRequiredViewAsType(source, R.id.tv_sale_content, "field 'tv_sale_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_detail_invite, "field 'tv_group_detail_invite' and method 'onClick'");
    target.tv_group_detail_invite = Utils.castView(view, R.id.tv_group_detail_invite, "field 'tv_group_detail_invite'", TextView.class);
    view2131624416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company_detail_get_money = Utils.findRequiredViewAsType(source, R.id.tv_company_detail_get_money, "field 'tv_company_detail_get_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_detail_constant_get, "field 'tv_company_detail_constant_get' and method 'onClick'");
    target.tv_company_detail_constant_get = Utils.castView(view, R.id.tv_company_detail_constant_get, "field 'tv_company_detail_constant_get'", TextView.class);
    view2131624388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_group_detail_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_bottom_price, "field 'tv_group_detail_bottom_price'", TextView.class);
    target.tv_group_detail_current_order = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_current_order, "field 'tv_group_detail_current_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group_detail_mine_order, "field 'tv_group_detail_mine_order' and method 'onClick'");
    target.tv_group_detail_mine_order = Utils.castView(view, R.id.tv_group_detail_mine_order, "field 'tv_group_detail_mine_order'", TextView.class);
    view2131624419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type_ll, "field 'll_type_ll' and method 'onClick'");
    target.ll_type_ll = Utils.castView(view, R.id.ll_type_ll, "field 'll_type_ll'", LinearLayout.class);
    view2131624384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View without a cast, so any view class with this id satisfies view_divider.
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.ll_group_desc = Utils.findRequiredViewAsType(source, R.id.ll_group_desc, "field 'll_group_desc'", LinearLayout.class);
    target.ll_mine_type_ll = Utils.findRequiredViewAsType(source, R.id.ll_mine_type_ll, "field 'll_mine_type_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login_coupon, "field 'll_login_coupon' and method 'onClick'");
    target.ll_login_coupon = Utils.castView(view, R.id.ll_login_coupon, "field 'll_login_coupon'", LinearLayout.class);
    view2131624386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_exchange_fl, "field 'fl_exchange_fl' and method 'onClick'");
    target.fl_exchange_fl = Utils.castView(view, R.id.fl_exchange_fl, "field 'fl_exchange_fl'", FrameLayout.class);
    view2131624389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unlogin_coupon, "field 'll_unlogin_coupon' and method 'onClick'");
    target.ll_unlogin_coupon = Utils.castView(view, R.id.ll_unlogin_coupon, "field 'll_unlogin_coupon'", LinearLayout.class);
    view2131624393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131624420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gv_type_vp = Utils.findRequiredViewAsType(source, R.id.gv_type_vp, "field 'gv_type_vp'", MyGridView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    // The field name and the id differ here (gv_cash_detail_gv against cash_detail_gv). The
    // description uses the field name, so an error message names the field, not the id. The same
    // holds for the next three bindings.
    target.gv_cash_detail_gv = Utils.findRequiredViewAsType(source, R.id.cash_detail_gv, "field 'gv_cash_detail_gv'", MyGridView.class);
    target.ll_cash_detail_mid_layout = Utils.findRequiredViewAsType(source, R.id.cash_detail_mid_layout, "field 'll_cash_detail_mid_layout'", LinearLayout.class);
    target.cash_detail_mid_money = Utils.findRequiredViewAsType(source, R.id.cash_detail_mid_money, "field 'cash_detail_mid_money'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.pv_progress_view_pv, "field 'progressView'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clearing below use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these fields are null the activity no longer references its views. Any activity code
    // that reads them after unbind gets null.
    target.iv_group_detail_iv = null;
    target.iv_group_detail_share = null;
    target.iv_group_detail_old_iv = null;
    target.iv_group_detail_old_share = null;
    target.banner_group_detail_banner = null;
    target.tv_group_detail_new_price = null;
    target.tv_group_name = null;
    target.tv_renovate_comment = null;
    target.tv_renovate_order = null;
    target.tv_renovate_permission = null;
    target.gll_shop_detail_layout = null;
    target.tv_group_detail_old_price = null;
    target.rl_group_detail_layout = null;
    target.ll_group_detail_shop_layout = null;
    target.tv_group_detail_explain = null;
    target.tv_group_detail_height_price = null;
    target.tv_group_detail_enrollment = null;
    target.tv_group_detail_remaining = null;
    target.iv_group_detail_image = null;
    target.tv_group_detail_title = null;
    target.tv_group_detail_left = null;
    target.tv_group_detail_middle = null;
    target.tv_group_detail_right = null;
    target.iv_group_detail_divider = null;
    target.vp_group_detail_vp = null;
    target.ll_sale = null;
    target.tv_sale_content = null;
    target.tv_group_detail_invite = null;
    target.tv_company_detail_get_money = null;
    target.tv_company_detail_constant_get = null;
    target.tv_group_detail_bottom_price = null;
    target.tv_group_detail_current_order = null;
    target.tv_group_detail_mine_order = null;
    target.ll_type_ll = null;
    target.view_divider = null;
    target.ll_group_desc = null;
    target.ll_mine_type_ll = null;
    target.ll_login_coupon = null;
    target.fl_exchange_fl = null;
    target.ll_unlogin_coupon = null;
    target.ll_bottom_layout = null;
    target.tv_type = null;
    target.gv_type_vp = null;
    target.tv_old_price = null;
    target.gv_cash_detail_gv = null;
    target.ll_cash_detail_mid_layout = null;
    target.cash_detail_mid_money = null;
    target.progressView = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // listener that captures target.
    view2131624413.setOnClickListener(null);
    view2131624413 = null;
    view2131624414.setOnClickListener(null);
    view2131624414 = null;
    view2131624374.setOnClickListener(null);
    view2131624374 = null;
    view2131624375.setOnClickListener(null);
    view2131624375 = null;
    view2131624400.setOnClickListener(null);
    view2131624400 = null;
    view2131624406.setOnClickListener(null);
    view2131624406 = null;
    view2131624407.setOnClickListener(null);
    view2131624407 = null;
    view2131624408.setOnClickListener(null);
    view2131624408 = null;
    view2131624382.setOnClickListener(null);
    view2131624382 = null;
    view2131624416.setOnClickListener(null);
    view2131624416 = null;
    view2131624388.setOnClickListener(null);
    view2131624388 = null;
    view2131624419.setOnClickListener(null);
    view2131624419 = null;
    view2131624384.setOnClickListener(null);
    view2131624384 = null;
    view2131624386.setOnClickListener(null);
    view2131624386 = null;
    view2131624389.setOnClickListener(null);
    view2131624389 = null;
    view2131624393.setOnClickListener(null);
    view2131624393 = null;
    view2131624420.setOnClickListener(null);
    view2131624420 = null;

    // Cleared last, so a repeated unbind fails the check above instead of running the clearing
    // again.
    this.target = null;
  }
}

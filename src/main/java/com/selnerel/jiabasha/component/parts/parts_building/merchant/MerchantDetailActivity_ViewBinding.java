/*
 * Connects the merchant detail screen's views to fields on the activity, and routes clicks on four
 * of those views to the activity's onClick. The constructor looks up every required view by id,
 * casts it, and stores it on the target. Views that get a click listener are also kept in private
 * fields here. unbind reverses all of this: it clears the target's fields, removes the four
 * listeners, and finally drops the target. Because target is then null, a second unbind call
 * fails.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.CusScrollView;
import com.selnerel.jiabasha.widget.GuideLinkageLayout;
import com.selnerel.jiabasha.widget.MyGridView;
import com.selnerel.jiabasha.widget.TipView;

/**
 * The type parameter lets the binding be used with any subclass of MerchantDetailActivity as the
 * target.
 */
public class MerchantDetailActivity_ViewBinding<T extends MerchantDetailActivity> implements Unbinder {
  /**
   * Null after unbind. unbind checks this to detect bindings that were already cleared.
   */
  protected T target;

  /**
   * These private view fields are kept only so unbind can remove their click listeners after the
   * matching target fields have been set to null.
   */
  private View storeAuthTvView;

  private View storeAddressTvView;

  private View mLlMerchantActivityView;

  /**
   * The free-order view has no field on the target. This reference is the only way unbind can
   * reach it to remove its listener.
   */
  private View freeOrderView;

  /**
   * Must run on the UI thread, and before the activity reads any bound field, since every
   * assignment happens here.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that needs both a field and a click listener.
    View view;
    // A "required" lookup throws when the id is missing or the view is of the wrong class. The
    // quoted description names the field in that error.
    target.fl_all = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'fl_all'", FrameLayout.class);
    target.mLayoutTopNavi = Utils.findRequiredViewAsType(source, R.id.layout_topNavi, "field 'mLayoutTopNavi'", RelativeLayout.class);
    target.mLayoutBottomNavi = Utils.findRequiredViewAsType(source, R.id.layout_bottomNavi, "field 'mLayoutBottomNavi'", RelativeLayout.class);
    target.mViewTopYellowBg = Utils.findRequiredViewAsType(source, R.id.view_topYellowBg, "field 'mViewTopYellowBg'", FrameLayout.class);
    target.mFrTopView = Utils.findRequiredViewAsType(source, R.id.fr_topView, "field 'mFrTopView'", FrameLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'myScrollView'", CusScrollView.class);
    target.topTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_tab, "field 'topTabLayout'", LinearLayout.class);
    target.middleTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_middle_tab, "field 'middleTabLayout'", LinearLayout.class);
    target.storeLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'storeLogoIv'", ImageView.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_store_auth, "field 'storeAuthTv' and method 'onClick'");
    target.storeAuthTv = Utils.castView(view, R.id.tv_store_auth, "field 'storeAuthTv'", TextView.class);
    storeAuthTvView = view;
    // The debouncing listener ignores clicks that arrive too quickly in a row. It passes the
    // clicked view on to target.onClick, so onClick has to tell the four views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'storeNameTv'", TextView.class);
    target.xingJiRb = Utils.findRequiredViewAsType(source, R.id.rb_xing_ji, "field 'xingJiRb'", RatingBar.class);
    // Same pattern as the auth view: one lookup fills the field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'storeAddressTv' and method 'onClick'");
    target.storeAddressTv = Utils.castView(view, R.id.tv_store_address, "field 'storeAddressTv'", TextView.class);
    storeAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caseListLayout = Utils.findRequiredViewAsType(source, R.id.ll_case_list, "field 'caseListLayout'", LinearLayout.class);
    target.lv_company_detail_case = Utils.findRequiredViewAsType(source, R.id.lv_company_detail_case, "field 'lv_company_detail_case'", ListView.class);
    target.goodsListLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_list, "field 'goodsListLayout'", LinearLayout.class);
    target.gv_company_detail_decoraiton = Utils.findRequiredViewAsType(source, R.id.gv_company_detail_decoraiton, "field 'gv_company_detail_decoraiton'", MyGridView.class);
    target.commentContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_content, "field 'commentContentLayout'", LinearLayout.class);
    target.lv_company_detail_user = Utils.findRequiredViewAsType(source, R.id.lv_company_detail_user, "field 'lv_company_detail_user'", ListView.class);
    target.rb_company_detail_attitude = Utils.findRequiredViewAsType(source, R.id.rb_company_detail_attitude, "field 'rb_company_detail_attitude'", RatingBar.class);
    target.rb_company_detail_attitude_grade = Utils.findRequiredViewAsType(source, R.id.rb_company_detail_attitude_grade, "field 'rb_company_detail_attitude_grade'", TextView.class);
    target.mGllBgBanner = Utils.findRequiredViewAsType(source, R.id.gll_bgBanner, "field 'mGllBgBanner'", GuideLinkageLayout.class);
    target.banner_couponBottom = Utils.findRequiredViewAsType(source, R.id.banner_couponBottom, "field 'banner_couponBottom'", BGABanner.class);
    // The merchant activity row is bound as a LinearLayout field and also forwards its clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_merchantActivity, "field 'mLlMerchantActivity' and method 'onClick'");
    target.mLlMerchantActivity = Utils.castView(view, R.id.ll_merchantActivity, "field 'mLlMerchantActivity'", LinearLayout.class);
    mLlMerchantActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TipView inside the activity row is bound as a field only and gets no click listener.
    target.mTvMerchantActivity = Utils.findRequiredViewAsType(source, R.id.tv_merchantActivity, "field 'mTvMerchantActivity'", TipView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.rl_coupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    target.tv_couponDes = Utils.findRequiredViewAsType(source, R.id.tv_couponDes, "field 'tv_couponDes'", TextView.class);
    target.tv_couponType = Utils.findRequiredViewAsType(source, R.id.tv_couponType, "field 'tv_couponType'", TextView.class);
    target.tv_receiveImmediately = Utils.findRequiredViewAsType(source, R.id.tv_receiveImmediately, "field 'tv_receiveImmediately'", TextView.class);
    target.fr_designer = Utils.findRequiredViewAsType(source, R.id.fr_designer, "field 'fr_designer'", FrameLayout.class);
    target.layout_oneDesigner = Utils.findRequiredViewAsType(source, R.id.layout_oneDesigner, "field 'layout_oneDesigner'", LinearLayout.class);
    target.viewPager_designer = Utils.findRequiredViewAsType(source, R.id.viewPager_designer, "field 'viewPager_designer'", ViewPager.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    target.featureVerityGv = Utils.findRequiredViewAsType(source, R.id.gv_feature_verity, "field 'featureVerityGv'", MyGridView.class);
    // Only the click is bound here; the free-order view is never stored on the target.
    view = Utils.findRequiredView(source, R.id.tv_free_order, "method 'onClick'");
    freeOrderView = view;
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
    // Copied into a local so the null check and the clearing below all work on the same instance.
    T target = this.target;
    // Guards against a second unbind, which would otherwise act on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the activity from holding views after teardown; any later use of
    // them throws a NullPointerException.
    target.fl_all = null;
    target.mLayoutTopNavi = null;
    target.mLayoutBottomNavi = null;
    target.mViewTopYellowBg = null;
    target.mFrTopView = null;
    target.myScrollView = null;
    target.topTabLayout = null;
    target.middleTabLayout = null;
    target.storeLogoIv = null;
    target.storeAuthTv = null;
    target.storeNameTv = null;
    target.xingJiRb = null;
    target.storeAddressTv = null;
    target.caseListLayout = null;
    target.lv_company_detail_case = null;
    target.goodsListLayout = null;
    target.gv_company_detail_decoraiton = null;
    target.commentContentLayout = null;
    target.lv_company_detail_user = null;
    target.rb_company_detail_attitude = null;
    target.rb_company_detail_attitude_grade = null;
    target.mGllBgBanner = null;
    target.banner_couponBottom = null;
    target.mLlMerchantActivity = null;
    target.mTvMerchantActivity = null;
    target.ll_coupon = null;
    target.rl_coupon = null;
    target.tv_couponDes = null;
    target.tv_couponType = null;
    target.tv_receiveImmediately = null;
    target.fr_designer = null;
    target.layout_oneDesigner = null;
    target.viewPager_designer = null;
    target.ll_indicator = null;
    target.featureVerityGv = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer keep the activity reachable.
    storeAuthTvView.setOnClickListener(null);
    storeAuthTvView = null;
    storeAddressTvView.setOnClickListener(null);
    storeAddressTvView = null;
    mLlMerchantActivityView.setOnClickListener(null);
    mLlMerchantActivityView = null;
    freeOrderView.setOnClickListener(null);
    freeOrderView = null;

    // Done last, after all clearing, so a second unbind call reaches the guard above.
    this.target = null;
  }
}

/*
 * Connects a DesignerDetailActivity to its layout: the constructor looks up the activity's views
 * by id, stores them in its fields and attaches click handlers to four views, and unbind reverses
 * both steps. Every click handler forwards to the activity's single onClick method, so that method
 * has to tell the views apart by id. The binding keeps its own reference to each clickable view,
 * because three of them are never stored on the activity and unbind needs all four to detach their
 * listeners.
 */
package com.selnerel.jiabasha.component.parts.parts_building.designer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.component.parts.parts_case.decoration_detail.IntroduceView1;
import com.selnerel.jiabasha.widget.CusScrollView;
import com.selnerel.jiabasha.widget.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DesignerDetailActivity_ViewBinding<T extends DesignerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the views that received click listeners, in the order the constructor
   * attaches them, so unbind can clear each listener without a new lookup.
   */
  private View view2131624151;

  private View view2131624412;

  private View view2131624211;

  private View view2131624290;

  @UiThread
  public DesignerDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its current value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    target.mFrLayoutAll = Utils.findRequiredViewAsType(source, R.id.fr_layoutAll, "field 'mFrLayoutAll'", FrameLayout.class);
    target.mSvAllLayout = Utils.findRequiredViewAsType(source, R.id.sv_allLayout, "field 'mSvAllLayout'", CusScrollView.class);
    target.mImgTeamLogo = Utils.findRequiredViewAsType(source, R.id.img_teamLogo, "field 'mImgTeamLogo'", CircleImageView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'mTvTeamName'", TextView.class);
    target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIntroduceView = Utils.findRequiredViewAsType(source, R.id.introduceView, "field 'mIntroduceView'", IntroduceView1.class);
    target.mImgMerchantLogo = Utils.findRequiredViewAsType(source, R.id.img_merchantLogo, "field 'mImgMerchantLogo'", CircleImageView.class);
    target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchantName, "field 'mTvMerchantName'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNum'", TextView.class);
    target.mTvIndentNum = Utils.findRequiredViewAsType(source, R.id.tv_indent_number, "field 'mTvIndentNum'", TextView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'mTvCommentNum'", TextView.class);
    target.mLlMiddleTab = Utils.findRequiredViewAsType(source, R.id.ll_middle_tab, "field 'mLlMiddleTab'", LinearLayout.class);
    target.mLlCaseList = Utils.findRequiredViewAsType(source, R.id.ll_case_list, "field 'mLlCaseList'", LinearLayout.class);
    target.mLvCase = Utils.findRequiredViewAsType(source, R.id.lv_designer_detail_case, "field 'mLvCase'", MyListView.class);
    target.mLlMembersList = Utils.findRequiredViewAsType(source, R.id.ll_members_list, "field 'mLlMembersList'", LinearLayout.class);
    target.mLvMember = Utils.findRequiredViewAsType(source, R.id.lv_designer_detail_member, "field 'mLvMember'", MyListView.class);
    target.mLlTopTab = Utils.findRequiredViewAsType(source, R.id.ll_top_tab, "field 'mLlTopTab'", LinearLayout.class);
    // The free-order view is looked up once as a plain View and then cast to TextView for the
    // field, so the same object is both the bound field and the click source. A wrong view type
    // makes castView throw.
    view = Utils.findRequiredView(source, R.id.tv_free_order, "field 'mTvFreeOrder' and method 'onClick'");
    target.mTvFreeOrder = Utils.castView(view, R.id.tv_free_order, "field 'mTvFreeOrder'", TextView.class);
    view2131624151 = view;
    // The debouncing listener ignores clicks that arrive in quick succession and calls doClick,
    // which passes the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon_back, icon_share and rl_merchantDetail views only get a click listener and are not
    // stored on the activity. A missing id still throws, and the message names the method the view
    // was needed for.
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
    view = Utils.findRequiredView(source, R.id.rl_merchantDetail, "method 'onClick'");
    view2131624290 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFrLayoutAll = null;
    target.mSvAllLayout = null;
    target.mImgTeamLogo = null;
    target.mTvTeamName = null;
    target.mImgMedal = null;
    target.mTvPrice = null;
    target.mIntroduceView = null;
    target.mImgMerchantLogo = null;
    target.mTvMerchantName = null;
    target.mTvOrderNum = null;
    target.mTvIndentNum = null;
    target.mTvCommentNum = null;
    target.mLlMiddleTab = null;
    target.mLlCaseList = null;
    target.mLvCase = null;
    target.mLlMembersList = null;
    target.mLvMember = null;
    target.mLlTopTab = null;
    target.mTvFreeOrder = null;

    // Removing each listener drops the anonymous handler that captured target, so once unbound the
    // views no longer keep the activity reachable.
    view2131624151.setOnClickListener(null);
    view2131624151 = null;
    view2131624412.setOnClickListener(null);
    view2131624412 = null;
    view2131624211.setOnClickListener(null);
    view2131624211 = null;
    view2131624290.setOnClickListener(null);
    view2131624290 = null;

    this.target = null;
  }
}

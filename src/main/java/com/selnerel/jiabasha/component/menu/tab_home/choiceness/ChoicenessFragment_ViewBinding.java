/*
 * Looks up the fragment's views by id inside a source view, stores them into the fragment's
 * fields, and wires five container views so that a click on any of them calls the fragment's
 * OnClick with the clicked view. The constructor does all lookup and listener setup in one pass.
 * unbind reverses it: it nulls every field it filled, detaches the five listeners and drops the
 * target, so a second call throws. The five clicked views are kept in private fields only so
 * unbind can reach them again.
 */
package com.selnerel.jiabasha.component.menu.tab_home.choiceness;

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
import com.selnerel.jiabasha.widget.MyListView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

/**
 * T is bounded by ChoicenessFragment so every field written here exists on the target;
 * implementing Unbinder lets the owner release all views with one unbind call.
 */
public class ChoicenessFragment_ViewBinding<T extends ChoicenessFragment> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the ll_cash container.
   */
  private View view2131624916;

  /**
   * Kept only so unbind can remove the listener set on the ll_assistant container.
   */
  private View view2131624922;

  /**
   * Kept only so unbind can remove the listener set on the ll_appointment container.
   */
  private View view2131624919;

  /**
   * Kept only so unbind can remove the listener set on the ll_theme container.
   */
  private View view2131624535;

  /**
   * Kept only so unbind can remove the listener set on the ll_case container.
   */
  private View view2131624532;

  /**
   * Runs on the UI thread with source as the root to search; a missing id or a view of the wrong
   * class makes the Utils lookup throw here, and the quoted description names the field in that
   * failure message.
   */
  @UiThread
  public ChoicenessFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.banner_top = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner_top'", BGABanner.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'adView'", ImageView.class);
    target.iv_left_activity = Utils.findRequiredViewAsType(source, R.id.iv_left_activity, "field 'iv_left_activity'", ImageView.class);
    target.iv_center_activity = Utils.findRequiredViewAsType(source, R.id.iv_center_activity, "field 'iv_center_activity'", ImageView.class);
    target.iv_right_top_activity = Utils.findRequiredViewAsType(source, R.id.iv_right_top_activity, "field 'iv_right_top_activity'", ImageView.class);
    target.iv_right_bottom_activity = Utils.findRequiredViewAsType(source, R.id.iv_right_bottom_activity, "field 'iv_right_bottom_activity'", ImageView.class);
    target.iv_ad_below_activity = Utils.findRequiredViewAsType(source, R.id.iv_ad_below_activity, "field 'iv_ad_below_activity'", ImageView.class);
    target.lv_decorate_cases = Utils.findRequiredViewAsType(source, R.id.lv_decorate_cases, "field 'lv_decorate_cases'", MyListView.class);
    target.iv_ad_below_decorate_cases = Utils.findRequiredViewAsType(source, R.id.iv_ad_below_decorate_cases, "field 'iv_ad_below_decorate_cases'", ImageView.class);
    // line_ad is fetched as a plain View, so no cast type is checked for it.
    target.line_ad = Utils.findRequiredView(source, R.id.line_ad, "field 'line_ad'");
    target.lv_good_homes = Utils.findRequiredViewAsType(source, R.id.lv_good_homes, "field 'lv_good_homes'", MyListView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", MyPtrFramLayout.class);
    target.scroll_all = Utils.findRequiredViewAsType(source, R.id.scroll_all, "field 'scroll_all'", ObservableScrollView.class);
    target.linear_all_activity = Utils.findRequiredViewAsType(source, R.id.linear_all_activity, "field 'linear_all_activity'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.iv_cash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'iv_cash'", ImageView.class);
    target.tv_assistant = Utils.findRequiredViewAsType(source, R.id.tv_assistant, "field 'tv_assistant'", TextView.class);
    target.iv_assistant = Utils.findRequiredViewAsType(source, R.id.iv_assistant, "field 'iv_assistant'", ImageView.class);
    target.tv_appointment = Utils.findRequiredViewAsType(source, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
    target.iv_appointment = Utils.findRequiredViewAsType(source, R.id.iv_appointment, "field 'iv_appointment'", ImageView.class);
    target.ll_three_navigation = Utils.findRequiredViewAsType(source, R.id.ll_three_navigation, "field 'll_three_navigation'", LinearLayout.class);
    // The description reads method 'OnClick' because this view is looked up only to attach a
    // listener, not stored on the target.
    View view = Utils.findRequiredView(source, R.id.ll_cash, "method 'OnClick'");
    view2131624916 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener; passing p0 lets
        // OnClick tell the five containers apart by id.
        target.OnClick(p0);
      }
    });
    // The same local is reused for each container, so its value is copied into a dedicated field
    // before it is reassigned.
    view = Utils.findRequiredView(source, R.id.ll_assistant, "method 'OnClick'");
    view2131624922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appointment, "method 'OnClick'");
    view2131624919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_theme, "method 'OnClick'");
    view2131624535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_case, "method 'OnClick'");
    view2131624532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and fails fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to the view hierarchy once its views are
    // no longer in use.
    target.banner_top = null;
    target.adView = null;
    target.iv_left_activity = null;
    target.iv_center_activity = null;
    target.iv_right_top_activity = null;
    target.iv_right_bottom_activity = null;
    target.iv_ad_below_activity = null;
    target.lv_decorate_cases = null;
    target.iv_ad_below_decorate_cases = null;
    target.line_ad = null;
    target.lv_good_homes = null;
    target.refresh_layout = null;
    target.scroll_all = null;
    target.linear_all_activity = null;
    target.iv_image = null;
    target.tv_cash = null;
    target.iv_cash = null;
    target.tv_assistant = null;
    target.iv_assistant = null;
    target.tv_appointment = null;
    target.iv_appointment = null;
    target.ll_three_navigation = null;

    // Each listener is removed before its field is nulled, because the anonymous listeners hold
    // the target and would otherwise keep it reachable from the views.
    view2131624916.setOnClickListener(null);
    view2131624916 = null;
    view2131624922.setOnClickListener(null);
    view2131624922 = null;
    view2131624919.setOnClickListener(null);
    view2131624919 = null;
    view2131624535.setOnClickListener(null);
    view2131624535 = null;
    view2131624532.setOnClickListener(null);
    view2131624532 = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}

/*
 * Fills the view fields of MineCouponDetailActivity from an inflated layout and wires two click
 * handlers, then undoes all of it in unbind. The constructor looks up each id in source and writes
 * the view into the matching field of target. It gives the rule and phone text views a debouncing
 * listener that calls target.onClick. unbind nulls every field, detaches both listeners and clears
 * target. Because unbind clears target, a second call throws instead of running again.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.mine_coupon_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class MineCouponDetailActivity_ViewBinding<T extends MineCouponDetailActivity> implements Unbinder {
  /**
   * This field is set by the constructor and reset to null by unbind; null means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The rule view is kept here so that unbind can remove its listener after the target field is
   * nulled.
   */
  private View ruleClickView;

  private View phoneClickView;

  @UiThread
  public MineCouponDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted description names the field in Butter Knife's error if the id is missing from
    // source or the view has the wrong type.
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.iv_mine_group_pic = Utils.findRequiredViewAsType(source, R.id.iv_mine_group_pic, "field 'iv_mine_group_pic'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_group_detail_code = Utils.findRequiredViewAsType(source, R.id.iv_group_detail_code, "field 'iv_group_detail_code'", ImageView.class);
    target.tv_group_detail_code_num = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_code_num, "field 'tv_group_detail_code_num'", TextView.class);
    target.tv_overdue_time = Utils.findRequiredViewAsType(source, R.id.tv_overdue_time, "field 'tv_overdue_time'", TextView.class);
    View view;
    // The plain View is fetched first because the same object gets both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_group_detail_rule, "field 'tv_group_detail_rule' and method 'onClick'");
    target.tv_group_detail_rule = Utils.castView(view, R.id.tv_group_detail_rule, "field 'tv_group_detail_rule'", TextView.class);
    ruleClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The rule and phone views share one onClick, so the activity has to tell them apart by
        // the View it is given.
        target.onClick(p0);
      }
    });
    target.ll_group_detail_rule_ll = Utils.findRequiredViewAsType(source, R.id.ll_group_detail_rule_ll, "field 'll_group_detail_rule_ll'", LinearLayout.class);
    target.ll_group_detail_phone_ll = Utils.findRequiredViewAsType(source, R.id.ll_group_detail_phone_ll, "field 'll_group_detail_phone_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_group_detail_phone, "field 'tv_group_detail_phone' and method 'onClick'");
    target.tv_group_detail_phone = Utils.castView(view, R.id.tv_group_detail_phone, "field 'tv_group_detail_phone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_group_detail_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_phone_num, "field 'tv_group_detail_phone_num'", TextView.class);
    target.tv_group_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_group_detail_address, "field 'tv_group_detail_address'", TextView.class);
    target.ll_rule_range = Utils.findRequiredViewAsType(source, R.id.ll_rule_range, "field 'll_rule_range'", LinearLayout.class);
    target.ll_rule_reminder = Utils.findRequiredViewAsType(source, R.id.ll_rule_reminder, "field 'll_rule_reminder'", LinearLayout.class);
    target.ll_rule_desc = Utils.findRequiredViewAsType(source, R.id.ll_rule_desc, "field 'll_rule_desc'", LinearLayout.class);
    target.tv_cash_detail_range = Utils.findRequiredViewAsType(source, R.id.tv_cash_detail_range, "field 'tv_cash_detail_range'", TextView.class);
    target.tv_rule_reminder = Utils.findRequiredViewAsType(source, R.id.tv_rule_reminder, "field 'tv_rule_reminder'", TextView.class);
    target.tv_cash_detail_layout = Utils.findRequiredViewAsType(source, R.id.tv_cash_detail_layout, "field 'tv_cash_detail_layout'", TextView.class);
    // Here the field name differs from the layout id: tv_check_use is bound to checkUseTv.
    target.checkUseTv = Utils.findRequiredViewAsType(source, R.id.tv_check_use, "field 'checkUseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail loudly instead of dereferencing the views that were
    // released the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_all = null;
    target.iv_mine_group_pic = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_time = null;
    target.iv_group_detail_code = null;
    target.tv_group_detail_code_num = null;
    target.tv_overdue_time = null;
    target.tv_group_detail_rule = null;
    target.ll_group_detail_rule_ll = null;
    target.ll_group_detail_phone_ll = null;
    target.tv_group_detail_phone = null;
    target.tv_group_detail_phone_num = null;
    target.tv_group_detail_address = null;
    target.ll_rule_range = null;
    target.ll_rule_reminder = null;
    target.ll_rule_desc = null;
    target.tv_cash_detail_range = null;
    target.tv_rule_reminder = null;
    target.tv_cash_detail_layout = null;
    target.checkUseTv = null;

    // The listeners are detached through the saved views, because the target fields that pointed
    // at them are already null at this point.
    ruleClickView.setOnClickListener(null);
    ruleClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;

    this.target = null;
  }
}

/*
 * Connects the cash coupon detail screen's layout views to fields on the activity, and sends
 * clicks on seven views to the activity's single onClick(View) method. The constructor looks up
 * each view in the given source by resource id and casts it to the field's type. Each clickable
 * view is also kept in a private field. unbind() later reverses both steps: it nulls the
 * activity's view fields, detaches the listeners and drops the target. unbind() can run only once
 * per binding; a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_home.cashcoupon.cash_coupon_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.MyGridView;

/**
 * The type parameter allows a subclass of CashDetailActivity as the target, so its inherited
 * fields are filled the same way.
 */
public class CashDetailActivity_ViewBinding<T extends CashDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(), which uses null here to detect a
   * repeated unbind.
   */
  protected T target;

  /**
   * This and the six fields below each hold one view that received a click listener, so unbind()
   * can remove exactly those listeners.
   */
  private View view2131624104;

  private View view2131624189;

  private View view2131624202;

  private View view2131624209;

  private View view2131624198;

  private View view2131624210;

  private View view2131624211;

  @UiThread
  public CashDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.sv_cash_coupon = Utils.findRequiredViewAsType(source, R.id.sv_cash_coupon, "field 'sv_cash_coupon'", ScrollView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    View view;
    // This lookup and the cast on the next line are split because the same view also needs a click
    // listener, so the untyped View is kept for that.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIv' and method 'onClick'");
    target.backIv = Utils.castView(view, R.id.iv_back, "field 'backIv'", ImageView.class);
    view2131624104 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity. Every
    // clickable view here calls the same onClick, which has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_detail_iv, "field 'iv_cash_detail_iv' and method 'onClick'");
    target.iv_cash_detail_iv = Utils.castView(view, R.id.cash_detail_iv, "field 'iv_cash_detail_iv'", ImageView.class);
    view2131624189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cash_detail_name = Utils.findRequiredViewAsType(source, R.id.cash_detail_name, "field 'tv_cash_detail_name'", TextView.class);
    target.tv_cash_detail_adress = Utils.findRequiredViewAsType(source, R.id.cash_detail_adress, "field 'tv_cash_detail_adress'", TextView.class);
    target.cash_detail_phone = Utils.findRequiredViewAsType(source, R.id.cash_detail_phone, "field 'cash_detail_phone'", TextView.class);
    target.tv_cash_detail_num = Utils.findRequiredViewAsType(source, R.id.cash_detail_num, "field 'tv_cash_detail_num'", TextView.class);
    target.tv_cash_detail_people = Utils.findRequiredViewAsType(source, R.id.cash_detail_people, "field 'tv_cash_detail_people'", TextView.class);
    target.tv_cash_detail_grade = Utils.findRequiredViewAsType(source, R.id.cash_detail_grade, "field 'tv_cash_detail_grade'", TextView.class);
    target.gv_cash_detail_gv = Utils.findRequiredViewAsType(source, R.id.cash_detail_gv, "field 'gv_cash_detail_gv'", MyGridView.class);
    target.tv_cash_detail_money = Utils.findRequiredViewAsType(source, R.id.cash_detail_money, "field 'tv_cash_detail_money'", TextView.class);
    target.tv_cash_detai_has_num = Utils.findRequiredViewAsType(source, R.id.cash_detai_has_num, "field 'tv_cash_detai_has_num'", TextView.class);
    // The unlogged-in prompt is both a bound TextView and a click target.
    view = Utils.findRequiredView(source, R.id.cash_detail_unlogin, "field 'cash_detail_unlogin' and method 'onClick'");
    target.cash_detail_unlogin = Utils.castView(view, R.id.cash_detail_unlogin, "field 'cash_detail_unlogin'", TextView.class);
    view2131624202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_detail_get, "field 'tv_cash_detail_get' and method 'onClick'");
    target.tv_cash_detail_get = Utils.castView(view, R.id.cash_detail_get, "field 'tv_cash_detail_get'", TextView.class);
    view2131624209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup casts to RelativeLayout despite the "ll" prefix, so the layout must declare this
    // id as a RelativeLayout or the cast fails.
    target.ll_cash_detail_ll = Utils.findRequiredViewAsType(source, R.id.ll_cash_detail_ll, "field 'll_cash_detail_ll'", RelativeLayout.class);
    target.ll_cash_detail_login = Utils.findRequiredViewAsType(source, R.id.ll_cash_detail_login, "field 'll_cash_detail_login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_see_use_store, "field 'seeUseStoreLayout' and method 'onClick'");
    target.seeUseStoreLayout = Utils.castView(view, R.id.ll_see_use_store, "field 'seeUseStoreLayout'", LinearLayout.class);
    view2131624198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commentLayout field is bound to the R.id.ll_right view.
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'commentLayout'", RelativeLayout.class);
    target.commentPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_comment_percent, "field 'commentPercentTv'", TextView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'recommendLayout'", RelativeLayout.class);
    // The rule and share icons get click listeners but no activity field; only the private
    // reference kept here lets unbind() detach them.
    view = Utils.findRequiredView(source, R.id.icon_rule, "method 'onClick'");
    view2131624210 = view;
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
  }

  /**
   * Subclasses that override this must call super so the fields and listeners below are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because the target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field bound in the constructor stops the activity from holding views after
    // unbind.
    target.sv_cash_coupon = null;
    target.ll_all = null;
    target.backIv = null;
    target.titleTv = null;
    target.iv_cash_detail_iv = null;
    target.tv_cash_detail_name = null;
    target.tv_cash_detail_adress = null;
    target.cash_detail_phone = null;
    target.tv_cash_detail_num = null;
    target.tv_cash_detail_people = null;
    target.tv_cash_detail_grade = null;
    target.gv_cash_detail_gv = null;
    target.tv_cash_detail_money = null;
    target.tv_cash_detai_has_num = null;
    target.cash_detail_unlogin = null;
    target.tv_cash_detail_get = null;
    target.ll_cash_detail_ll = null;
    target.ll_cash_detail_login = null;
    target.seeUseStoreLayout = null;
    target.commentLayout = null;
    target.commentPercentTv = null;
    target.recommendLayout = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the views
    // no longer point back at the activity.
    view2131624104.setOnClickListener(null);
    view2131624104 = null;
    view2131624189.setOnClickListener(null);
    view2131624189 = null;
    view2131624202.setOnClickListener(null);
    view2131624202 = null;
    view2131624209.setOnClickListener(null);
    view2131624209 = null;
    view2131624198.setOnClickListener(null);
    view2131624198 = null;
    view2131624210.setOnClickListener(null);
    view2131624210 = null;
    view2131624211.setOnClickListener(null);
    view2131624211 = null;

    this.target = null;
  }
}

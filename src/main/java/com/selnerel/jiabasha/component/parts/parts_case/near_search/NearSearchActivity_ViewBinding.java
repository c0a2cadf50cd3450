/*
 * Binds the NearSearchActivity layout: a search bar and result list, an area case panel, an
 * activity banner, case and store tabs, and a store category list. Each view is found by id in
 * source and cast to its field's type. Eight clickable views get a debouncing listener that
 * forwards to the activity's single onClick, so onClick must tell them apart by the view it
 * receives. unbind nulls the 23 fields, detaches all eight listeners and clears target, and it
 * throws if run twice.
 */
package com.selnerel.jiabasha.component.parts.parts_case.near_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.DragLayout;

public class NearSearchActivity_ViewBinding<T extends NearSearchActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here. It is null after unbind.
   */
  protected T target;

  /**
   * Saved tv_cancel view, used by unbind to remove its listener.
   */
  private View view2131624596;

  private View view2131624598;

  private View view2131624579;

  private View view2131624580;

  private View view2131624587;

  private View view2131624584;

  /**
   * tv_cate view. It is clickable but bound to no activity field, so this reference is the only
   * handle unbind has on it.
   */
  private View view2131624603;

  /**
   * ll_store_cate_trans view. Like tv_cate, it has no activity field and is reached only through
   * this reference.
   */
  private View view2131624602;

  @UiThread
  public NearSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Ids and field names differ here (rl_searh_other binds searchOtherLayout). The quoted
    // description uses the field name, so a missing-view error names the field, not the id.
    target.searchOtherLayout = Utils.findRequiredViewAsType(source, R.id.rl_searh_other, "field 'searchOtherLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchContentEdit = Utils.findRequiredViewAsType(source, R.id.ed_search_content, "field 'searchContentEdit'", EditText.class);
    // Clickable views are looked up once with findRequiredView and then cast. The same object then
    // serves the field, the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.tv_cancel, "field 'cancelTv'", TextView.class);
    view2131624596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchContentLv = Utils.findRequiredViewAsType(source, R.id.lv_search_content, "field 'searchContentLv'", ListView.class);
    target.searchNoContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_search_result, "field 'searchNoContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_trans_layout, "field 'transLayout' and method 'onClick'");
    target.transLayout = Utils.castView(view, R.id.ll_trans_layout, "field 'transLayout'", LinearLayout.class);
    view2131624598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131624579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_search is an EditText but is still wired to onClick, so taps on it also reach the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'searchEdit' and method 'onClick'");
    target.searchEdit = Utils.castView(view, R.id.et_search, "field 'searchEdit'", EditText.class);
    view2131624580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.caseTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_case_title, "field 'caseTitleLayout'", RelativeLayout.class);
    // areaCaseLayout is typed as the app's DragLayout. A layout that uses another class for
    // ll_area_case fails the cast at bind time.
    target.areaCaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_area_case, "field 'areaCaseLayout'", DragLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.ll_left, "field 'leftLayout'", LinearLayout.class);
    view2131624587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'areaNameTv'", TextView.class);
    target.areaCaseCountTv = Utils.findRequiredViewAsType(source, R.id.tv_area_case_count, "field 'areaCaseCountTv'", TextView.class);
    target.areaCaseList = Utils.findRequiredViewAsType(source, R.id.lv_area_case, "field 'areaCaseList'", ListView.class);
    target.activityLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'activityLayout'", LinearLayout.class);
    target.activityDescTv = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'activityDescTv'", TextView.class);
    // The group and its two radio buttons are bound with no listener, so tab changes are not
    // routed through this class.
    target.sameCityGroup = Utils.findRequiredViewAsType(source, R.id.same_city_tab, "field 'sameCityGroup'", RadioGroup.class);
    target.caseRadio = Utils.findRequiredViewAsType(source, R.id.rb_case, "field 'caseRadio'", RadioButton.class);
    target.storeRadio = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'storeRadio'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'shaixuanLayout' and method 'onClick'");
    target.shaixuanLayout = Utils.castView(view, R.id.ll_shaixuan, "field 'shaixuanLayout'", LinearLayout.class);
    view2131624584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeCateLayout = Utils.findRequiredViewAsType(source, R.id.ll_store_cate, "field 'storeCateLayout'", LinearLayout.class);
    target.storeCateLv = Utils.findRequiredViewAsType(source, R.id.lv_store_cate, "field 'storeCateLv'", ListView.class);
    // Method-only binding: the description lists no field, so only view2131624603 keeps this view.
    view = Utils.findRequiredView(source, R.id.tv_cate, "method 'onClick'");
    view2131624603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_cate_trans, "method 'onClick'");
    view2131624602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the view references it would clear are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchOtherLayout = null;
    target.searchLayout = null;
    target.searchContentEdit = null;
    target.cancelTv = null;
    target.searchContentLv = null;
    target.searchNoContentLayout = null;
    target.transLayout = null;
    target.img_back = null;
    target.searchEdit = null;
    target.caseTitleLayout = null;
    target.areaCaseLayout = null;
    target.leftLayout = null;
    target.areaNameTv = null;
    target.areaCaseCountTv = null;
    target.areaCaseList = null;
    target.activityLayout = null;
    target.activityDescTv = null;
    target.sameCityGroup = null;
    target.caseRadio = null;
    target.storeRadio = null;
    target.shaixuanLayout = null;
    target.storeCateLayout = null;
    target.storeCateLv = null;

    // Listeners are removed through the saved references, in the same order the constructor set
    // them.
    view2131624596.setOnClickListener(null);
    view2131624596 = null;
    view2131624598.setOnClickListener(null);
    view2131624598 = null;
    view2131624579.setOnClickListener(null);
    view2131624579 = null;
    view2131624580.setOnClickListener(null);
    view2131624580 = null;
    view2131624587.setOnClickListener(null);
    view2131624587 = null;
    view2131624584.setOnClickListener(null);
    view2131624584 = null;
    view2131624603.setOnClickListener(null);
    view2131624603 = null;
    view2131624602.setOnClickListener(null);
    view2131624602 = null;

    // Target is cleared last so the check above catches any later unbind.
    this.target = null;
  }
}

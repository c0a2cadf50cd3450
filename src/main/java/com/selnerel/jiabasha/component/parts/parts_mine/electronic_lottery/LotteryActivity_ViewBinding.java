/*
 * Wires the lottery screen's views into fields of a LotteryActivity and undoes that on unbind. The
 * constructor looks up each view by id in source, requires it to exist and to have the stated
 * type, and stores it on target. The sign button also gets a listener that forwards clicks to
 * target.onClick. unbind nulls every field, detaches that listener and drops target, so a second
 * unbind throws.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.electronic_lottery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class LotteryActivity_ViewBinding<T extends LotteryActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the sign button's view so unbind can remove its listener without another lookup.
   */
  private View view2131624468;

  @UiThread
  public LotteryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the description string names the field in that error.
    target.shopImg = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'shopImg'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'shopName'", TextView.class);
    target.shopLocation = Utils.findRequiredViewAsType(source, R.id.tv_location_content, "field 'shopLocation'", TextView.class);
    target.shopPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'shopPhone'", TextView.class);
    target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
    target.tv_mi = Utils.findRequiredViewAsType(source, R.id.tv_mi, "field 'tv_mi'", TextView.class);
    target.et_input_name = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'et_input_name'", EditText.class);
    target.et_input_id_card = Utils.findRequiredViewAsType(source, R.id.et_input_id_card, "field 'et_input_id_card'", EditText.class);
    target.et_input_villiage_name = Utils.findRequiredViewAsType(source, R.id.et_input_villiage_name, "field 'et_input_villiage_name'", EditText.class);
    target.et_input_area = Utils.findRequiredViewAsType(source, R.id.et_input_area, "field 'et_input_area'", EditText.class);
    target.et_input_job_location = Utils.findRequiredViewAsType(source, R.id.et_input_job_location, "field 'et_input_job_location'", EditText.class);
    target.et_input_contract_amount = Utils.findRequiredViewAsType(source, R.id.et_input_contract_amount, "field 'et_input_contract_amount'", EditText.class);
    target.et_input_house_type = Utils.findRequiredViewAsType(source, R.id.et_input_house_type, "field 'et_input_house_type'", EditText.class);
    // The raw view is fetched first because it is kept for the listener and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_get_sign, "field 'btn_get_sign' and method 'onClick'");
    target.btn_get_sign = Utils.castView(view, R.id.btn_get_sign, "field 'btn_get_sign'", Button.class);
    view2131624468 = view;
    // The debouncing listener filters rapid repeat clicks before they reach target.onClick.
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopImg = null;
    target.shopName = null;
    target.shopLocation = null;
    target.shopPhone = null;
    target.tv_yuan = null;
    target.tv_mi = null;
    target.et_input_name = null;
    target.et_input_id_card = null;
    target.et_input_villiage_name = null;
    target.et_input_area = null;
    target.et_input_job_location = null;
    target.et_input_contract_amount = null;
    target.et_input_house_type = null;
    target.btn_get_sign = null;

    // Removing the listener drops the reference the anonymous listener holds to target.
    view2131624468.setOnClickListener(null);
    view2131624468 = null;

    this.target = null;
  }
}

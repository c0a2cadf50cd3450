/*
 * Binds the nine views of the local order detail screen onto the fields of a
 * LocaleOrderDetailActivity, and later clears them. The constructor looks up each view by id in
 * the source view and stores it directly in the target's field. unbind sets the same fields back
 * to null. The binding must be created on the UI thread, after the layout holding these ids is in
 * place, and unbind may be called only once.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class LocaleOrderDetailActivity_ViewBinding<T extends LocaleOrderDetailActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public LocaleOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. A layout without any one of these ids therefore fails here, at bind time,
    // rather than later.
    target.storeIcon = Utils.findRequiredViewAsType(source, R.id.iv_store_icon, "field 'storeIcon'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'storeName'", TextView.class);
    target.exhibitionName = Utils.findRequiredViewAsType(source, R.id.tv_exhibition_name, "field 'exhibitionName'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'orderTime'", TextView.class);
    target.orderAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_all_price, "field 'orderAllPrice'", TextView.class);
    target.earnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'earnestMoney'", TextView.class);
    target.finalPayment = Utils.findRequiredViewAsType(source, R.id.tv_final_payment, "field 'finalPayment'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'qrCode'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.storeIcon = null;
    target.storeName = null;
    target.exhibitionName = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderAllPrice = null;
    target.earnestMoney = null;
    target.finalPayment = null;
    target.qrCode = null;

    this.target = null;
  }
}

/*
 * Binds the cash-back form's views to an OrderCashBackActivity: one clickable text view and four
 * text inputs. The clickable view is stored on the target and also in a private field of this
 * binding. The private copy lets unbind detach its debounced listener, which forwards taps to the
 * activity's onClick. The binding must be created on the UI thread, and unbind throws if called a
 * second time.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class OrderCashBackActivity_ViewBinding<T extends OrderCashBackActivity> implements Unbinder {
  protected T target;

  private View view2131624608;

  @UiThread
  public OrderCashBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_open_addr, "field 'tv_open_addr' and method 'onClick'");
    target.tv_open_addr = Utils.castView(view, R.id.tv_open_addr, "field 'tv_open_addr'", TextView.class);
    view2131624608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four EditText views are only looked up and type-checked. They get no listeners here, so
    // unbind only has to null their fields.
    target.et_card_number = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'et_card_number'", EditText.class);
    target.et_card_bank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'et_card_bank'", EditText.class);
    target.et_person_id = Utils.findRequiredViewAsType(source, R.id.et_person_id, "field 'et_person_id'", EditText.class);
    target.et_person_name = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'et_person_name'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_open_addr = null;
    target.et_card_number = null;
    target.et_card_bank = null;
    target.et_person_id = null;
    target.et_person_name = null;

    // The listener is removed before the reference is dropped, so a tap after unbind cannot reach
    // the activity.
    view2131624608.setOnClickListener(null);
    view2131624608 = null;

    this.target = null;
  }
}

/*
 * Binds the dialog's list view into its unlv_dialog_apply_lv field and clears it again on unbind;
 * the lookup throws if the layout lacks the id, and a second unbind throws because target is
 * already null.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.upload_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.view.UnscrollableListView;

public class ChoiceShopDialog_ViewBinding<T extends ChoiceShopDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceShopDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.unlv_dialog_apply_lv = Utils.findRequiredViewAsType(source, R.id.dialog_apply_lv, "field 'unlv_dialog_apply_lv'", UnscrollableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.unlv_dialog_apply_lv = null;

    this.target = null;
  }
}

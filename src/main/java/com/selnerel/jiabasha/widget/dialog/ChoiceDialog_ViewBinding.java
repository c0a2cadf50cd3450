/*
 * Binds ChoiceDialog's list view field to the dialog_apply_lv view in the source layout and clears
 * it again on unbind. Because target is nulled after the first unbind, a second unbind throws
 * IllegalStateException.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.obrirex.hunbasha.view.UnscrollableListView;

public class ChoiceDialog_ViewBinding<T extends ChoiceDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChoiceDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an UnscrollableListView.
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

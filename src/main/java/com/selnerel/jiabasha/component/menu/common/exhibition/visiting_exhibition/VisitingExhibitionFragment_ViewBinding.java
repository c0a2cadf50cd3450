/*
 * Building the binding fills the fragment's one view field, and unbind clears that field and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.selnerel.jiabasha.component.menu.common.exhibition.visiting_exhibition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * Binds VisitingExhibitionFragment's background picture from its root view.
 */
public class VisitingExhibitionFragment_ViewBinding<T extends VisitingExhibitionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VisitingExhibitionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the root view has no iv_bg or it is not an ImageView, naming the field in the
    // message.
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'bgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgIv = null;

    this.target = null;
  }
}

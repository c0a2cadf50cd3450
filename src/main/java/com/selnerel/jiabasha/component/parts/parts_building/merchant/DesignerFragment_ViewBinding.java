/*
 * Sets DesignerFragment's gv_designer to the GridView with that id under source; unbind nulls that
 * field and then target, so a repeat unbind throws IllegalStateException.
 */
package com.selnerel.jiabasha.component.parts.parts_building.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * Binds DesignerFragment's team grid from its root view.
 */
public class DesignerFragment_ViewBinding<T extends DesignerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DesignerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if source lacks gv_designer or if the view there is not a GridView.
    target.gv_designer = Utils.findRequiredViewAsType(source, R.id.gv_designer, "field 'gv_designer'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_designer = null;

    this.target = null;
  }
}

/*
 * Attaches the fragment's list and empty-state views by id, and fails when either is missing or
 * has the wrong type. unbind detaches them again. It clears the stored target first, so a second
 * call throws IllegalStateException.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.system_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuListView;

public class SystemFragment_ViewBinding<T extends SystemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SystemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.list_message = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'list_message'", SwipeMenuListView.class);
    target.ll_no_message = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'll_no_message'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_message = null;
    target.ll_no_message = null;
  }
}

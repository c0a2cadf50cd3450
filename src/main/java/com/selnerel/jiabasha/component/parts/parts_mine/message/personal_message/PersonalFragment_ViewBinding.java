/*
 * Binds the fragment's list and empty-state panel by view id on construction, failing if either
 * view is missing or of another type; unbind clears both fields.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.message.personal_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuListView;

public class PersonalFragment_ViewBinding<T extends PersonalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.list_message = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'list_message'", SwipeMenuListView.class);
    target.ll_no_message = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'll_no_message'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list_message = null;
    target.ll_no_message = null;

    // Clearing target releases the fragment and marks these bindings as cleared.
    this.target = null;
  }
}

/*
 * Generated ButterKnife binding. The constructor looks up three views in the source view and
 * assigns them to the fragment's fields. unbind nulls those fields and then its own target, so the
 * fragment holds no views afterwards.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.widget.swipemenulistview.SwipeMenuListView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;

/**
 * ButterKnife binding for MyCollectionFragment: the list, its pull-to-refresh frame and the empty
 * placeholder. A missing id or a view of another type fails the bind.
 */
public class MyCollectionFragment_ViewBinding<T extends MyCollectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent or the view
    // has another type.
    target.lv_collection_list = Utils.findRequiredViewAsType(source, R.id.lv_collection_list, "field 'lv_collection_list'", SwipeMenuListView.class);
    target.mf_collection = Utils.findRequiredViewAsType(source, R.id.mf_collection, "field 'mf_collection'", MyPtrFramLayout.class);
    target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_collection_list = null;
    target.mf_collection = null;
    target.ll_default = null;

    // Cleared last, after the fields, so the null check above catches any repeated unbind.
    this.target = null;
  }
}

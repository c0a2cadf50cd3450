/*
 * Binds the ten row views of the flat list adapter's ViewHolder to their fields, and clears them
 * again when unbound. The constructor looks up each view by id inside the row's source view and
 * stores it on the target holder. unbind() sets every field back to null so the holder no longer
 * keeps those views.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.my_flat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * T is the holder whose package-visible fields are written directly, so this class must sit in the
 * same package as FlatListAdapter.
 */
public class FlatListAdapter$ViewHolder_ViewBinding<T extends FlatListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FlatListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class; the quoted field name appears in that error message.
    target.iv_flat_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_flat_item_pic, "field 'iv_flat_item_pic'", ImageView.class);
    target.tv_flat_item_name = Utils.findRequiredViewAsType(source, R.id.tv_flat_item_name, "field 'tv_flat_item_name'", TextView.class);
    target.tv_flat_item_new_price = Utils.findRequiredViewAsType(source, R.id.tv_flat_item_new_price, "field 'tv_flat_item_new_price'", TextView.class);
    target.tv_flat_item_old_price = Utils.findRequiredViewAsType(source, R.id.tv_flat_item_old_price, "field 'tv_flat_item_old_price'", TextView.class);
    target.tv_flat_item_progress = Utils.findRequiredViewAsType(source, R.id.tv_flat_item_progress, "field 'tv_flat_item_progress'", TextView.class);
    target.tv_my_flat_call = Utils.findRequiredViewAsType(source, R.id.tv_my_flat_call, "field 'tv_my_flat_call'", TextView.class);
    target.tv_my_flat_people = Utils.findRequiredViewAsType(source, R.id.tv_my_flat_people, "field 'tv_my_flat_people'", TextView.class);
    target.ll_flat_people = Utils.findRequiredViewAsType(source, R.id.ll_flat_people, "field 'll_flat_people'", LinearLayout.class);
    target.ll_flat_item_ll = Utils.findRequiredViewAsType(source, R.id.ll_flat_item_ll, "field 'll_flat_item_ll'", LinearLayout.class);
    target.tv_group_state = Utils.findRequiredViewAsType(source, R.id.tv_group_state, "field 'tv_group_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_flat_item_pic = null;
    target.tv_flat_item_name = null;
    target.tv_flat_item_new_price = null;
    target.tv_flat_item_old_price = null;
    target.tv_flat_item_progress = null;
    target.tv_my_flat_call = null;
    target.tv_my_flat_people = null;
    target.ll_flat_people = null;
    target.ll_flat_item_ll = null;
    target.tv_group_state = null;

    // Dropping the target reference is what makes the check above fail on a repeated call.
    this.target = null;
  }
}

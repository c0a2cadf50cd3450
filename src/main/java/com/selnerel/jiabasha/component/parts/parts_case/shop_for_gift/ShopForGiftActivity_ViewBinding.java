/*
 * Butter Knife binding for ShopForGiftActivity: the constructor finds eight views in the source
 * layout and stores them in the activity's fields. It also gives the two receiver text views click
 * listeners that forward to the activity's onClick. unbind reverses all of this by nulling every
 * field, detaching both listeners and clearing target, so it can run only once.
 */
package com.selnerel.jiabasha.component.parts.parts_case.shop_for_gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class ShopForGiftActivity_ViewBinding<T extends ShopForGiftActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the top receiver view so unbind can still reach it and remove its listener after the
   * activity's field has been nulled.
   */
  private View view2131624660;

  private View view2131624665;

  @UiThread
  public ShopForGiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_shop_gift_top_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_gift_top_title, "field 'tv_shop_gift_top_title'", TextView.class);
    target.tv_shop_gift_bottom_title = Utils.findRequiredViewAsType(source, R.id.tv_shop_gift_bottom_title, "field 'tv_shop_gift_bottom_title'", TextView.class);
    target.et_shop_gift_top = Utils.findRequiredViewAsType(source, R.id.et_shop_gift_top, "field 'et_shop_gift_top'", EditText.class);
    target.et_shop_gift_bottom = Utils.findRequiredViewAsType(source, R.id.et_shop_gift_bottom, "field 'et_shop_gift_bottom'", EditText.class);
    // Looked up untyped first because the same view both fills a field and gets a listener;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_shop_gift_top_receiver, "field 'tv_shop_gift_top_receiver' and method 'onClick'");
    target.tv_shop_gift_top_receiver = Utils.castView(view, R.id.tv_shop_gift_top_receiver, "field 'tv_shop_gift_top_receiver'", TextView.class);
    view2131624660 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to onClick,
    // so one handler serves both receivers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_gift_bottom_receiver, "field 'tv_shop_gift_bottom_receiver' and method 'onClick'");
    target.tv_shop_gift_bottom_receiver = Utils.castView(view, R.id.tv_shop_gift_bottom_receiver, "field 'tv_shop_gift_bottom_receiver'", TextView.class);
    view2131624665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_shop_gift_content = Utils.findRequiredViewAsType(source, R.id.tv_shop_gift_content, "field 'tv_shop_gift_content'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; failing here stops it from calling
    // setOnClickListener on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_tag = null;
    target.tv_shop_gift_top_title = null;
    target.tv_shop_gift_bottom_title = null;
    target.et_shop_gift_top = null;
    target.et_shop_gift_bottom = null;
    target.tv_shop_gift_top_receiver = null;
    target.tv_shop_gift_bottom_receiver = null;
    target.tv_shop_gift_content = null;

    view2131624660.setOnClickListener(null);
    view2131624660 = null;
    view2131624665.setOnClickListener(null);
    view2131624665 = null;

    this.target = null;
  }
}

/*
 * Binds the free-house form's views from a source view into the target activity's fields. Clicks
 * on six views (four room rows, the next button and the gift row) go to the activity's single
 * onClick(View). The remaining text views and the two EditTexts are bound as fields only. unbind()
 * nulls every bound field, removes the six listeners and drops the target, so the activity must
 * not use these fields afterwards, and calling unbind() twice throws.
 */
package com.selnerel.jiabasha.component.parts.parts_case.second_free_house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class SecondFreeHouseActivity_ViewBinding<T extends SecondFreeHouseActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind(); a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * The six View fields keep the clickable views so that unbind() can still detach their listeners
   * after target's own fields are nulled.
   */
  private View viewRoomLayout;

  private View viewParlourLayout;

  private View viewCookLayout;

  private View viewToiletLayout;

  private View viewNextGo;

  private View viewGiftLayout;

  @UiThread
  public SecondFreeHouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast into the target field, saved for
    // unbind() and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, and the quoted text names the field in that message.
    target.tv_second_house_room = Utils.findRequiredViewAsType(source, R.id.tv_second_house_room, "field 'tv_second_house_room'", TextView.class);
    target.tv_second_house_parlour = Utils.findRequiredViewAsType(source, R.id.tv_second_house_parlour, "field 'tv_second_house_parlour'", TextView.class);
    target.tv_second_house_cook = Utils.findRequiredViewAsType(source, R.id.tv_second_house_cook, "field 'tv_second_house_cook'", TextView.class);
    target.tv_second_house_toilet = Utils.findRequiredViewAsType(source, R.id.tv_second_house_toilet, "field 'tv_second_house_toilet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_second_house_room, "field 'll_second_house_room' and method 'onClick'");
    target.ll_second_house_room = Utils.castView(view, R.id.ll_second_house_room, "field 'll_second_house_room'", LinearLayout.class);
    viewRoomLayout = view;
    // Each listener captures target and forwards the clicked view, so onClick must tell the six
    // views apart by the view passed in; quick repeat clicks are dropped by the debouncing base
    // class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second_house_parlour, "field 'll_second_house_parlour' and method 'onClick'");
    target.ll_second_house_parlour = Utils.castView(view, R.id.ll_second_house_parlour, "field 'll_second_house_parlour'", LinearLayout.class);
    viewParlourLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second_house_cook, "field 'll_second_house_cook' and method 'onClick'");
    target.ll_second_house_cook = Utils.castView(view, R.id.ll_second_house_cook, "field 'll_second_house_cook'", LinearLayout.class);
    viewCookLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second_house_toilet, "field 'll_second_house_toilet' and method 'onClick'");
    target.ll_second_house_toilet = Utils.castView(view, R.id.ll_second_house_toilet, "field 'll_second_house_toilet'", LinearLayout.class);
    viewToiletLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_second_house_area = Utils.findRequiredViewAsType(source, R.id.et_second_house_area, "field 'et_second_house_area'", EditText.class);
    target.et_second_house_area_acreage = Utils.findRequiredViewAsType(source, R.id.et_second_house_area_acreage, "field 'et_second_house_area_acreage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_second__house_next_go, "field 'tv_second__house_next_go' and method 'onClick'");
    target.tv_second__house_next_go = Utils.castView(view, R.id.tv_second__house_next_go, "field 'tv_second__house_next_go'", TextView.class);
    viewNextGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_second__house_top_shop = Utils.findRequiredViewAsType(source, R.id.tv_second__house_top_shop, "field 'tv_second__house_top_shop'", TextView.class);
    target.tv_second__house_bottom_gift = Utils.findRequiredViewAsType(source, R.id.tv_second__house_bottom_gift, "field 'tv_second__house_bottom_gift'", TextView.class);
    // The gift row is clickable, while the top shop and bottom gift text views bound just before
    // it are not.
    view = Utils.findRequiredView(source, R.id.ll_second__house_gift_ll, "field 'll_second__house_gift_ll' and method 'onClick'");
    target.ll_second__house_gift_ll = Utils.castView(view, R.id.ll_second__house_gift_ll, "field 'll_second__house_gift_ll'", LinearLayout.class);
    viewGiftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three bindings are plain fields with no listener, so unbind() needs no saved View
    // for them.
    target.tv_second_house_user_name = Utils.findRequiredViewAsType(source, R.id.tv_second_house_user_name, "field 'tv_second_house_user_name'", TextView.class);
    target.ll_top_gift_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_gift_layout, "field 'll_top_gift_layout'", LinearLayout.class);
    target.ll_bottom_gift_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_gift_layout, "field 'll_bottom_gift_layout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because this.target is nulled at the end, a second call fails here rather than on an
    // already-null listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Field nulling follows the constructor's order; a field left out here would keep its view
    // referenced by the activity after unbind().
    target.tv_second_house_room = null;
    target.tv_second_house_parlour = null;
    target.tv_second_house_cook = null;
    target.tv_second_house_toilet = null;
    target.ll_second_house_room = null;
    target.ll_second_house_parlour = null;
    target.ll_second_house_cook = null;
    target.ll_second_house_toilet = null;
    target.et_second_house_area = null;
    target.et_second_house_area_acreage = null;
    target.tv_second__house_next_go = null;
    target.tv_second__house_top_shop = null;
    target.tv_second__house_bottom_gift = null;
    target.ll_second__house_gift_ll = null;
    target.tv_second_house_user_name = null;
    target.ll_top_gift_layout = null;
    target.ll_bottom_gift_layout = null;

    // Listeners are removed before the saved references are dropped, since afterwards nothing
    // could reach these views to detach the anonymous listeners that hold target.
    viewRoomLayout.setOnClickListener(null);
    viewRoomLayout = null;
    viewParlourLayout.setOnClickListener(null);
    viewParlourLayout = null;
    viewCookLayout.setOnClickListener(null);
    viewCookLayout = null;
    viewToiletLayout.setOnClickListener(null);
    viewToiletLayout = null;
    viewNextGo.setOnClickListener(null);
    viewNextGo = null;
    viewGiftLayout.setOnClickListener(null);
    viewGiftLayout = null;

    this.target = null;
  }
}

/*
 * Wires ApplyHouseActivity's layout to its fields. Text views and two edit fields are looked up by
 * id, and five clickable views (four row layouts and the submit view) each get a listener that
 * forwards to target.onClick. Each clickable view is also kept in a private field so that unbind()
 * can remove its listener. unbind() nulls every bound field on the target and throws if it is
 * called again.
 */
package com.selnerel.jiabasha.component.parts.parts_home.checkhouse.apply_house;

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

public class ApplyHouseActivity_ViewBinding<T extends ApplyHouseActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the clickable views separately because unbind() nulls the target's fields before it
   * detaches the listeners.
   */
  private View llHouseRoomView;
  private View llHouseParlourView;
  private View llHouseCookView;
  private View llHouseToiletView;
  private View houseApplyHouseView;

  @UiThread
  public ApplyHouseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.yuYueStoreTv = Utils.findRequiredViewAsType(source, R.id.tv_yu_yue_store, "field 'yuYueStoreTv'", TextView.class);
    target.tv_house_room = Utils.findRequiredViewAsType(source, R.id.house_room, "field 'tv_house_room'", TextView.class);
    target.tv_house_parlour = Utils.findRequiredViewAsType(source, R.id.house_parlour, "field 'tv_house_parlour'", TextView.class);
    target.tv_house_cook = Utils.findRequiredViewAsType(source, R.id.house_cook, "field 'tv_house_cook'", TextView.class);
    target.tv_house_toilet = Utils.findRequiredViewAsType(source, R.id.house_toilet, "field 'tv_house_toilet'", TextView.class);
    View view;
    // Each view is found once and that one reference serves both the field, after the cast to
    // LinearLayout, and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_house_room, "field 'll_house_room' and method 'onClick'");
    target.ll_house_room = Utils.castView(view, R.id.ll_house_room, "field 'll_house_room'", LinearLayout.class);
    llHouseRoomView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // pending one, so a quick double tap reaches onClick once. All five views call the same
    // onClick, which receives the tapped view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_parlour, "field 'll_house_parlour' and method 'onClick'");
    target.ll_house_parlour = Utils.castView(view, R.id.ll_house_parlour, "field 'll_house_parlour'", LinearLayout.class);
    llHouseParlourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_cook, "field 'll_house_cook' and method 'onClick'");
    target.ll_house_cook = Utils.castView(view, R.id.ll_house_cook, "field 'll_house_cook'", LinearLayout.class);
    llHouseCookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house_toilet, "field 'll_house_toilet' and method 'onClick'");
    target.ll_house_toilet = Utils.castView(view, R.id.ll_house_toilet, "field 'll_house_toilet'", LinearLayout.class);
    llHouseToiletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_house_area = Utils.findRequiredViewAsType(source, R.id.house_area, "field 'tv_house_area'", EditText.class);
    target.tv_house_area_acreage = Utils.findRequiredViewAsType(source, R.id.house_area_acreage, "field 'tv_house_area_acreage'", EditText.class);
    // The submit view is cast to TextView rather than LinearLayout but is wired the same way as
    // the four rows.
    view = Utils.findRequiredView(source, R.id.house_apply_house, "field 'tv_house_apply_house' and method 'onClick'");
    target.tv_house_apply_house = Utils.castView(view, R.id.house_apply_house, "field 'tv_house_apply_house'", TextView.class);
    houseApplyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reading the field into a local lets the single null check guard the whole method. @CallSuper
    // requires any overriding subclass to call this, so the bindings are still cleared.
    ApplyHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.yuYueStoreTv = null;
    target.tv_house_room = null;
    target.tv_house_parlour = null;
    target.tv_house_cook = null;
    target.tv_house_toilet = null;
    target.ll_house_room = null;
    target.ll_house_parlour = null;
    target.ll_house_cook = null;
    target.ll_house_toilet = null;
    target.tv_house_area = null;
    target.tv_house_area_acreage = null;
    target.tv_house_apply_house = null;

    // Detaching each listener releases that view's hold on the closure over target, and nulling
    // the field drops this binding's own reference.
    llHouseRoomView.setOnClickListener(null);
    llHouseRoomView = null;
    llHouseParlourView.setOnClickListener(null);
    llHouseParlourView = null;
    llHouseCookView.setOnClickListener(null);
    llHouseCookView = null;
    llHouseToiletView.setOnClickListener(null);
    llHouseToiletView = null;
    houseApplyHouseView.setOnClickListener(null);
    houseApplyHouseView = null;

    // target is cleared last, which marks the binding as released so that a later unbind() fails
    // the check above.
    this.target = null;
  }
}

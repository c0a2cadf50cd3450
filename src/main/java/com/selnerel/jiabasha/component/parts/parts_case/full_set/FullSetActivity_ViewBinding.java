/*
 * Binds the views of a FullSetActivity layout to the activity's fields and routes clicks on two
 * text views to the activity's onClick. The constructor looks up each view by resource id in
 * source and casts it to the field's type. It keeps the two clickable views in private fields so
 * unbind can detach their listeners. unbind clears every field it set and then the target, so it
 * may run only once per binding.
 */
package com.selnerel.jiabasha.component.parts.parts_case.full_set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;
import com.selnerel.jiabasha.custom_views.TypeFilterView;
import com.selnerel.jiabasha.widget.MyGridView;
import com.obrirex.hunbasha.component.pullrefresh.MyPtrFramLayout;
import com.obrirex.hunbasha.view.ObservableScrollView;

public class FullSetActivity_ViewBinding<T extends FullSetActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Saved tv_full_set_type view, held so unbind can still reach it and remove its click listener
   * after the activity field is cleared.
   */
  private View view2131624334;

  private View view2131624337;

  @UiThread
  public FullSetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gv_full_set_decoration = Utils.findRequiredViewAsType(source, R.id.gv_full_set_decoration, "field 'gv_full_set_decoration'", MyGridView.class);
    target.sv_full_set_sv = Utils.findRequiredViewAsType(source, R.id.sv_full_set_sv, "field 'sv_full_set_sv'", ObservableScrollView.class);
    target.fv_shop_type = Utils.findRequiredViewAsType(source, R.id.fv_shop_type, "field 'fv_shop_type'", TypeFilterView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // A clickable view is looked up once and then cast, so the same object serves the field, the
    // saved reference and the listener. The description names both field and method in any
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_full_set_type, "field 'tv_full_set_type' and method 'onClick'");
    target.tv_full_set_type = Utils.castView(view, R.id.tv_full_set_type, "field 'tv_full_set_type'", TextView.class);
    view2131624334 = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_full_set_order_design, "field 'tv_full_set_order_design' and method 'onClick'");
    target.tv_full_set_order_design = Utils.castView(view, R.id.tv_full_set_order_design, "field 'tv_full_set_order_design'", TextView.class);
    view2131624337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mf_full_set_mf = Utils.findRequiredViewAsType(source, R.id.mf_full_set_mf, "field 'mf_full_set_mf'", MyPtrFramLayout.class);
  }

  /**
   * A subclass overriding unbind must call this version, or the listeners and fields stay
   * attached.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of dereferencing the already-cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv_full_set_decoration = null;
    target.sv_full_set_sv = null;
    target.fv_shop_type = null;
    target.tv_name = null;
    target.tv_full_set_type = null;
    target.tv_full_set_order_design = null;
    target.mf_full_set_mf = null;

    // Listeners are detached through the saved references because the activity fields were nulled
    // just above.
    view2131624334.setOnClickListener(null);
    view2131624334 = null;
    view2131624337.setOnClickListener(null);
    view2131624337 = null;

    this.target = null;
  }
}

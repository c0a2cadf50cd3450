/*
 * Wires CodeDialog to its layout by looking up six views into the dialog's fields. Clicks from
 * four views (countdown label, picture, submit button and close view) all go to the dialog's
 * single onClick, which tells them apart by view id. Those four views are kept in fields only so
 * that unbind can remove their listeners. unbind nulls every field and listener, and a second call
 * throws because target has been cleared.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class CodeDialog_ViewBinding<T extends CodeDialog> implements Unbinder {
  protected T target;

  private View view2131624856;

  private View view2131624859;

  private View view2131624861;

  private View view2131624860;

  @UiThread
  public CodeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_dialog_edit_code = Utils.findRequiredViewAsType(source, R.id.dialog_edit_code, "field 'et_dialog_edit_code'", EditText.class);
    // One lookup serves both the field and the click handler; it throws if the view is missing or
    // castView finds it is not a TextView.
    View view = Utils.findRequiredView(source, R.id.dialog_code_time, "field 'tv_code_dialog_time' and method 'onClick'");
    target.tv_code_dialog_time = Utils.castView(view, R.id.dialog_code_time, "field 'tv_code_dialog_time'", TextView.class);
    view2131624856 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_dialog_pic_layout = Utils.findRequiredViewAsType(source, R.id.dialog_pic_layout, "field 'll_dialog_pic_layout'", LinearLayout.class);
    target.et_dialog_two_code_et = Utils.findRequiredViewAsType(source, R.id.dialog_two_code_et, "field 'et_dialog_two_code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_two_code_tv, "field 'tv_dialog_two_code_tv' and method 'onClick'");
    target.tv_dialog_two_code_tv = Utils.castView(view, R.id.dialog_two_code_tv, "field 'tv_dialog_two_code_tv'", ImageView.class);
    view2131624859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_next_go, "field 'tv_dialog_next_go' and method 'onClick'");
    target.tv_dialog_next_go = Utils.castView(view, R.id.dialog_next_go, "field 'tv_dialog_next_go'", TextView.class);
    view2131624861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close view has no field in the dialog; it is looked up only so it can receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_code_del, "method 'onClick'");
    view2131624860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_dialog_edit_code = null;
    target.tv_code_dialog_time = null;
    target.ll_dialog_pic_layout = null;
    target.et_dialog_two_code_et = null;
    target.tv_dialog_two_code_tv = null;
    target.tv_dialog_next_go = null;

    // Removing each listener stops the views from holding the listener, which captures the dialog.
    view2131624856.setOnClickListener(null);
    view2131624856 = null;
    view2131624859.setOnClickListener(null);
    view2131624859 = null;
    view2131624861.setOnClickListener(null);
    view2131624861 = null;
    view2131624860.setOnClickListener(null);
    view2131624860 = null;

    this.target = null;
  }
}

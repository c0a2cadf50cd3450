/*
 * Wires a ChangePwdByPhoneFragment to its layout. The constructor looks up nine views in the
 * source view, stores them in the fragment's fields, and sends clicks on tv_getvcode,
 * iv_verification_code_pic, iv_visi_edit and btn_finish to the fragment's OnClick. It implements
 * ButterKnife's Unbinder, so unbind runs once after the constructor, when the views go away, and
 * clears both the fields and the four listeners.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class ChangePwdByPhoneFragment_ViewBinding<T extends ChangePwdByPhoneFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds a view that got a click listener, kept only so unbind can
   * detach it again.
   */
  private View view2131624166;

  private View view2131624119;

  private View view2131624114;

  private View view2131624220;

  @UiThread
  public ChangePwdByPhoneFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so every id used here must exist in the layout.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_vcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'et_vcode'", EditText.class);
    // findRequiredView followed by castView is used where one view needs both a field and a
    // listener, so the same View object is stored and listened to.
    view = Utils.findRequiredView(source, R.id.tv_getvcode, "field 'tv_getvcode' and method 'OnClick'");
    target.tv_getvcode = Utils.castView(view, R.id.tv_getvcode, "field 'tv_getvcode'", TextView.class);
    view2131624166 = view;
    // The debouncing listener ignores repeated taps that arrive before it re-enables itself, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share the fragment's single OnClick, which has to tell them apart by
        // the view passed in.
        target.OnClick(p0);
      }
    });
    target.rela_pic_vcode = Utils.findRequiredViewAsType(source, R.id.rela_pic_vcode, "field 'rela_pic_vcode'", RelativeLayout.class);
    target.edit_verification_code = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'edit_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_verification_code_pic, "field 'iv_verification_code_pic' and method 'OnClick'");
    target.iv_verification_code_pic = Utils.castView(view, R.id.iv_verification_code_pic, "field 'iv_verification_code_pic'", ImageView.class);
    view2131624119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_visi_edit, "field 'iv_visi_edit' and method 'OnClick'");
    target.iv_visi_edit = Utils.castView(view, R.id.iv_visi_edit, "field 'iv_visi_edit'", ImageView.class);
    view2131624114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'OnClick'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", TextView.class);
    view2131624220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phone = null;
    target.et_vcode = null;
    target.tv_getvcode = null;
    target.rela_pic_vcode = null;
    target.edit_verification_code = null;
    target.iv_verification_code_pic = null;
    target.et_new_pwd = null;
    target.iv_visi_edit = null;
    target.btn_finish = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through the anonymous listeners.
    view2131624166.setOnClickListener(null);
    view2131624166 = null;
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624114.setOnClickListener(null);
    view2131624114 = null;
    view2131624220.setOnClickListener(null);
    view2131624220 = null;

    this.target = null;
  }
}

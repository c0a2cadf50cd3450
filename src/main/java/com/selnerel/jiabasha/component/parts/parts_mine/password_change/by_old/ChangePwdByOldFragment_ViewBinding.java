/*
 * Copies the six views of ChangePwdByOldFragment's layout into its fields and nulls them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, with the field's name as the text
 * used in its error.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change.by_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * The fields assigned here must be visible from this class, so they cannot be private in the
 * fragment.
 */
public class ChangePwdByOldFragment_ViewBinding<T extends ChangePwdByOldFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChangePwdByOldFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.tv_forget_password = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tv_forget_password'", TextView.class);
    target.iv_visi_edit = Utils.findRequiredViewAsType(source, R.id.iv_visi_edit, "field 'iv_visi_edit'", ImageView.class);
    target.iv_visi_edit_old = Utils.findRequiredViewAsType(source, R.id.iv_visi_edit_old, "field 'iv_visi_edit_old'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_old_pwd = null;
    target.et_new_pwd = null;
    target.btn_commit = null;
    target.tv_forget_password = null;
    target.iv_visi_edit = null;
    target.iv_visi_edit_old = null;

    this.target = null;
  }
}

/*
 * Wires a ForgetPwdActivity's layout to its fields and click handler using Butter Knife helpers.
 * The constructor looks up each view in the source hierarchy and casts it into the activity's
 * matching field. It gives every clickable view a debouncing listener that forwards to the
 * activity's single onClick, so the activity must tell clicks apart by the View it receives. The
 * clickable views are also kept in this object's own fields, which is what lets unbind detach
 * those listeners later. Unbind must run at most once, after the constructor, and clears both the
 * activity's fields and the listeners.
 */
package com.selnerel.jiabasha.component.independent.forget_pwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from the constructor until unbind, and unbind's null
   * check relies on this to reject a second call.
   */
  protected T target;

  /**
   * Each of the ten view fields holds a view that received a click listener. They are kept only so
   * unbind can remove those listeners; views bound to an activity field alone are not stored here.
   */
  private View view2131624108;

  private View view2131624110;

  private View view2131624111;

  private View view2131624113;

  private View view2131624114;

  private View view2131624117;

  private View view2131624119;

  private View view2131624120;

  private View view2131624104;

  private View view2131624103;

  /**
   * Runs on the UI thread, as annotated, since it reads and writes views. Every lookup is
   * required: if the layout lacks one of these ids, Butter Knife throws using the quoted
   * description. The layout and the activity's fields must therefore change together.
   */
  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast for views that need only a field.
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    // For views that need both a field and a listener, the view is found once. It is then cast for
    // the field and kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_username_edit, "field 'iv_clear_username_edit' and method 'onClick'");
    target.iv_clear_username_edit = Utils.castView(view, R.id.iv_clear_username_edit, "field 'iv_clear_username_edit'", ImageView.class);
    view2131624108 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every
    // listener in this constructor routes to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_vcode = Utils.findRequiredViewAsType(source, R.id.edit_vcode, "field 'edit_vcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_vcode_edit, "field 'iv_clear_vcode_edit' and method 'onClick'");
    target.iv_clear_vcode_edit = Utils.castView(view, R.id.iv_clear_vcode_edit, "field 'iv_clear_vcode_edit'", ImageView.class);
    view2131624110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tv_vcode' and method 'onClick'");
    target.tv_vcode = Utils.castView(view, R.id.tv_vcode, "field 'tv_vcode'", TextView.class);
    view2131624111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_user_password = Utils.findRequiredViewAsType(source, R.id.edit_user_password, "field 'edit_user_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_password_clear_password_edit, "field 'iv_password_clear_password_edit' and method 'onClick'");
    target.iv_password_clear_password_edit = Utils.castView(view, R.id.iv_password_clear_password_edit, "field 'iv_password_clear_password_edit'", ImageView.class);
    view2131624113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visi_edit, "field 'iv_visi_edit' and method 'onClick'");
    target.iv_visi_edit = Utils.castView(view, R.id.iv_visi_edit, "field 'iv_visi_edit'", ImageView.class);
    view2131624114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The verification-code row container and its input are plain fields with no listener.
    target.linear_verification_code = Utils.findRequiredViewAsType(source, R.id.linear_verification_code, "field 'linear_verification_code'", LinearLayout.class);
    target.edit_verification_code = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'edit_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_verification_code_edit, "field 'iv_clear_verification_code_edit' and method 'onClick'");
    target.iv_clear_verification_code_edit = Utils.castView(view, R.id.iv_clear_verification_code_edit, "field 'iv_clear_verification_code_edit'", ImageView.class);
    view2131624117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verification_code_pic, "field 'iv_verification_code_pic' and method 'onClick'");
    target.iv_verification_code_pic = Utils.castView(view, R.id.iv_verification_code_pic, "field 'iv_verification_code_pic'", ImageView.class);
    view2131624119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btn_reset_pwd' and method 'onClick'");
    target.btn_reset_pwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btn_reset_pwd'", TextView.class);
    view2131624120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get a field on the activity but take no clicks, so nothing is stored for
    // unbind.
    target.tv_register_read = Utils.findRequiredViewAsType(source, R.id.tv_register_read, "field 'tv_register_read'", TextView.class);
    target.tv_register_phone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tv_register_phone'", TextView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.ll_move_layout = Utils.findRequiredViewAsType(source, R.id.ll_move_layout, "field 'll_move_layout'", LinearLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    // The back button and the outer click area have no field on the activity. They are found only
    // to attach the click handler, so their views are held here alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131624104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_all_click, "method 'onClick'");
    view2131624103 = view;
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
    // A second call finds target null and throws here, before it reaches the already-cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields leaves it holding no view references after unbinding.
    target.edit_user_name = null;
    target.iv_clear_username_edit = null;
    target.edit_vcode = null;
    target.iv_clear_vcode_edit = null;
    target.tv_vcode = null;
    target.edit_user_password = null;
    target.iv_password_clear_password_edit = null;
    target.iv_visi_edit = null;
    target.linear_verification_code = null;
    target.edit_verification_code = null;
    target.iv_clear_verification_code_edit = null;
    target.iv_verification_code_pic = null;
    target.btn_reset_pwd = null;
    target.tv_register_read = null;
    target.tv_register_phone = null;
    target.rl_all = null;
    target.ll_move_layout = null;
    target.iv_logo = null;

    // Removing each listener drops the anonymous class, which captured the final target, so the
    // view no longer keeps the activity reachable.
    view2131624108.setOnClickListener(null);
    view2131624108 = null;
    view2131624110.setOnClickListener(null);
    view2131624110 = null;
    view2131624111.setOnClickListener(null);
    view2131624111 = null;
    view2131624113.setOnClickListener(null);
    view2131624113 = null;
    view2131624114.setOnClickListener(null);
    view2131624114 = null;
    view2131624117.setOnClickListener(null);
    view2131624117 = null;
    view2131624119.setOnClickListener(null);
    view2131624119 = null;
    view2131624120.setOnClickListener(null);
    view2131624120 = null;
    view2131624104.setOnClickListener(null);
    view2131624104 = null;
    view2131624103.setOnClickListener(null);
    view2131624103 = null;

    // Cleared last, so the state check above stays meaningful for the whole body.
    this.target = null;
  }
}

/*
 * Fills the InvitationActivity's view fields from a source view by resource id and wires three
 * clickable views to the activity's OnClick. It keeps those three views so that unbind can detach
 * their listeners. unbind clears every bound field and the target, and can run only once per
 * binding.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.invitation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

public class InvitationActivity_ViewBinding<T extends InvitationActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Holds the tv_confirm_edit view so unbind can remove its click listener.
   */
  private View view2131624777;

  /**
   * Holds the tv_bind_phone_btn view for the same listener removal in unbind.
   */
  private View view2131624555;

  /**
   * Holds the tv_replace_phone view for the same listener removal in unbind.
   */
  private View view2131624554;

  /**
   * Must run on the UI thread. Each required lookup throws if the id is absent from source or the
   * view has the wrong type; the quoted string names the field in that error.
   */
  @UiThread
  public InvitationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.lin_detail_li = Utils.findRequiredViewAsType(source, R.id.lin_detail_li, "field 'lin_detail_li'", LinearLayout.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_bind_phone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'tv_bind_phone'", TextView.class);
    target.re_vcode_lay = Utils.findRequiredViewAsType(source, R.id.re_vcode_lay, "field 're_vcode_lay'", RelativeLayout.class);
    target.iv_vcode_iocn = Utils.findRequiredViewAsType(source, R.id.iv_vcode_iocn, "field 'iv_vcode_iocn'", ImageView.class);
    target.tv_enter_where = Utils.findRequiredViewAsType(source, R.id.tv_enter_where, "field 'tv_enter_where'", TextView.class);
    target.re_unbind_view = Utils.findRequiredViewAsType(source, R.id.re_unbind_view, "field 're_unbind_view'", RelativeLayout.class);
    // One local is reused for the three clickable views, because each is needed both as a field
    // and as the view that gets a listener.
    View view;
    // The lookup and the cast are separate steps because the raw View is also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm_edit, "field 'tv_confirm_edit' and method 'OnClick'");
    target.tv_confirm_edit = Utils.castView(view, R.id.tv_confirm_edit, "field 'tv_confirm_edit'", TextView.class);
    view2131624777 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding one to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same OnClick, so the activity has to tell them apart by the
        // view passed in.
        target.OnClick(p0);
      }
    });
    target.lin_without_invitation = Utils.findRequiredViewAsType(source, R.id.lin_without_invitation, "field 'lin_without_invitation'", LinearLayout.class);
    target.ll_no_btn = Utils.findRequiredViewAsType(source, R.id.ll_no_btn, "field 'll_no_btn'", LinearLayout.class);
    target.without_invutation_detail = Utils.findRequiredViewAsType(source, R.id.without_invutation_detail, "field 'without_invutation_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_btn, "field 'tv_bind_phone_btn' and method 'OnClick'");
    target.tv_bind_phone_btn = Utils.castView(view, R.id.tv_bind_phone_btn, "field 'tv_bind_phone_btn'", TextView.class);
    view2131624555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace_phone, "field 'tv_replace_phone' and method 'OnClick'");
    target.tv_replace_phone = Utils.castView(view, R.id.tv_replace_phone, "field 'tv_replace_phone'", TextView.class);
    view2131624554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lin_service = Utils.findRequiredViewAsType(source, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    target.tv_step_one_desc = Utils.findRequiredViewAsType(source, R.id.tv_step_one_desc, "field 'tv_step_one_desc'", TextView.class);
    target.tv_step_two_desc = Utils.findRequiredViewAsType(source, R.id.tv_step_two_desc, "field 'tv_step_two_desc'", TextView.class);
    target.tv_step_two_title = Utils.findRequiredViewAsType(source, R.id.tv_step_two_title, "field 'tv_step_two_title'", TextView.class);
    target.point2 = Utils.findRequiredViewAsType(source, R.id.point2, "field 'point2'", ImageView.class);
    target.step_three_lin = Utils.findRequiredViewAsType(source, R.id.step_three_lin, "field 'step_three_lin'", LinearLayout.class);
    target.tv_step_three_title = Utils.findRequiredViewAsType(source, R.id.tv_step_three_title, "field 'tv_step_three_title'", TextView.class);
    target.tv_step_three_desc = Utils.findRequiredViewAsType(source, R.id.tv_step_three_desc, "field 'tv_step_three_desc'", TextView.class);
    target.point3 = Utils.findRequiredViewAsType(source, R.id.point3, "field 'point3'", ImageView.class);
    target.tv_step_four_title = Utils.findRequiredViewAsType(source, R.id.tv_step_four_title, "field 'tv_step_four_title'", TextView.class);
    target.tv_step_four_desc = Utils.findRequiredViewAsType(source, R.id.tv_step_four_desc, "field 'tv_step_four_desc'", TextView.class);
    target.point4 = Utils.findRequiredViewAsType(source, R.id.point4, "field 'point4'", ImageView.class);
    // line1 to line3 are bound as plain View, so no type check is made for them.
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tv_logistics_message = Utils.findRequiredViewAsType(source, R.id.tv_logistics_message, "field 'tv_logistics_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity holds no references to these views, and any later use of these
    // fields sees null.
    target.lin_detail_li = null;
    target.tv_person_name = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_vip = null;
    target.tv_bind_phone = null;
    target.re_vcode_lay = null;
    target.iv_vcode_iocn = null;
    target.tv_enter_where = null;
    target.re_unbind_view = null;
    target.tv_confirm_edit = null;
    target.lin_without_invitation = null;
    target.ll_no_btn = null;
    target.without_invutation_detail = null;
    target.tv_bind_phone_btn = null;
    target.tv_replace_phone = null;
    target.lin_service = null;
    target.tv_step_one_desc = null;
    target.tv_step_two_desc = null;
    target.tv_step_two_title = null;
    target.point2 = null;
    target.step_three_lin = null;
    target.tv_step_three_title = null;
    target.tv_step_three_desc = null;
    target.point3 = null;
    target.tv_step_four_title = null;
    target.tv_step_four_desc = null;
    target.point4 = null;
    target.line3 = null;
    target.line2 = null;
    target.line1 = null;
    target.tv_logistics_message = null;

    // The listener is removed through the held reference before that reference is dropped, since
    // the target's field is already null.
    view2131624777.setOnClickListener(null);
    view2131624777 = null;
    view2131624555.setOnClickListener(null);
    view2131624555 = null;
    view2131624554.setOnClickListener(null);
    view2131624554 = null;

    // Done last so the guard above trips on any repeated call.
    this.target = null;
  }
}

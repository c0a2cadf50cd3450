/*
 * Looks up MineFragment's views under source when constructed and writes each into the fragment
 * field of the widget type that field declares. Every clickable view also gets a debouncing
 * listener that hands the clicked view to target.onClick. Each view that received a listener is
 * kept in a private field of this binding so unbind can take the listener off later. unbind nulls
 * the fragment's fields, detaches and drops those listeners, and finally clears target, so any
 * second unbind throws. Construct it on the main thread, after the layout holding all these ids
 * has been inflated.
 */
package com.selnerel.jiabasha.component.menu.tab_mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * ButterKnife binding for MineFragment: fills its view fields and sends the clicks of the twenty
 * views that MineFragment's @OnClick lists by number to target.onClick. Those numbers are the
 * views' ids, fixed in res/values/public.xml.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment being bound; the constructor sets it and the last step of unbind nulls it, and
   * that null is how unbind recognises a binding that was already cleared.
   */
  protected T target;

  /**
   * One field per view that received a click listener, used only so unbind can remove that
   * listener; views bound just as fields, such as tv_mineGradeMemberText or the four iv_ images,
   * have no entry here.
   */
  private View view2131624678;
  private View view2131625132;
  private View view2131625107;
  private View view2131625110;
  private View view2131624683;
  private View view2131625111;
  private View view2131625113;
  private View view2131625116;
  private View view2131625119;
  private View view2131625122;
  private View view2131624278;
  private View view2131625125;
  private View view2131625127;
  private View view2131625128;
  private View view2131625130;
  private View view2131625131;
  private View view2131625108;
  private View view2131625129;
  private View view2131625109;
  private View view2131625126;

  /**
   * It reads and changes views, so call it on the main thread as the annotation requires.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One scratch variable reused for every lookup; each block copies it into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string only feeds that error message, naming the field and method that needed
    // the view.
    view = Utils.findRequiredView(source, R.id.mine_logined_head_image, "field 'sdv_mineLoginedHeadImage' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the given description if
    // the layout declares a different type there.
    target.sdv_mineLoginedHeadImage = Utils.castView(view, R.id.mine_logined_head_image, "field 'sdv_mineLoginedHeadImage'", ImageView.class);
    view2131624678 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this and every other
    // debouncing listener, until a re-enable it posts to the main thread has run, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners call the same method with the clicked view, so onClick has to tell
        // them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Field only: no click handling and no view field in this binding, so unbind just nulls the
    // target field.
    target.tv_mineGradeMemberText = Utils.findRequiredViewAsType(source, R.id.mine_grade_member_text, "field 'tv_mineGradeMemberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_grade_member_layout, "field 'll_mineGradeMemberLayout' and method 'onClick'");
    target.ll_mineGradeMemberLayout = Utils.castView(view, R.id.mine_grade_member_layout, "field 'll_mineGradeMemberLayout'", LinearLayout.class);
    view2131625110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_user_name, "field 'tv_mineUserName' and method 'onClick'");
    target.tv_mineUserName = Utils.castView(view, R.id.mine_user_name, "field 'tv_mineUserName'", TextView.class);
    view2131624683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_message_icon, "field 'tv_mineMessageIcon' and method 'onClick'");
    target.tv_mineMessageIcon = Utils.castView(view, R.id.mine_message_icon, "field 'tv_mineMessageIcon'", TextView.class);
    view2131625109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_my_qr_code_icon, "field 'tv_mineMyQrCodeIcon' and method 'onClick'");
    target.tv_mineMyQrCodeIcon = Utils.castView(view, R.id.mine_my_qr_code_icon, "field 'tv_mineMyQrCodeIcon'", TextView.class);
    view2131625111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four labels bound without listeners, so nulling them is all unbind does for them.
    target.tv_jiabohui_order = Utils.findRequiredViewAsType(source, R.id.tv_jiabohui_order, "field 'tv_jiabohui_order'", TextView.class);
    target.tv_gift_mark = Utils.findRequiredViewAsType(source, R.id.tv_sign_gift, "field 'tv_gift_mark'", TextView.class);
    target.tv_inviter = Utils.findRequiredViewAsType(source, R.id.tv_inviter, "field 'tv_inviter'", TextView.class);
    target.tv_get_tickits = Utils.findRequiredViewAsType(source, R.id.tv_get_tickits, "field 'tv_get_tickits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'onClick'");
    target.tv_order = Utils.castView(view, R.id.tv_order, "field 'tv_order'", TextView.class);
    view2131624278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_tickits, "field 'tv_cash_tickits' and method 'onClick'");
    target.tv_cash_tickits = Utils.castView(view, R.id.tv_cash_tickits, "field 'tv_cash_tickits'", TextView.class);
    view2131625125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_together, "field 'tv_together' and method 'onClick'");
    target.tv_together = Utils.castView(view, R.id.tv_together, "field 'tv_together'", TextView.class);
    view2131625126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'tv_bill' and method 'onClick'");
    target.tv_bill = Utils.castView(view, R.id.tv_bill, "field 'tv_bill'", TextView.class);
    view2131625127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'tv_contract' and method 'onClick'");
    target.tv_contract = Utils.castView(view, R.id.tv_contract, "field 'tv_contract'", TextView.class);
    view2131625129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tv_help' and method 'onClick'");
    target.tv_help = Utils.castView(view, R.id.tv_help, "field 'tv_help'", TextView.class);
    view2131625130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_services, "field 'tv_services' and method 'onClick'");
    // Despite its tv_ prefix this field is cast to LinearLayout, so the element with id
    // tv_services in the layout must be a LinearLayout or castView throws.
    target.tv_services = Utils.castView(view, R.id.tv_services, "field 'tv_services'", LinearLayout.class);
    view2131625131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four images bound as plain fields, with no click handling.
    target.iv_jiabohui_order = Utils.findRequiredViewAsType(source, R.id.iv_jiabohui_order, "field 'iv_jiabohui_order'", ImageView.class);
    target.iv_sign_gift = Utils.findRequiredViewAsType(source, R.id.iv_sign_gift, "field 'iv_sign_gift'", ImageView.class);
    target.iv_inviter = Utils.findRequiredViewAsType(source, R.id.iv_inviter, "field 'iv_inviter'", ImageView.class);
    target.iv_get_tickits = Utils.findRequiredViewAsType(source, R.id.iv_get_tickits, "field 'iv_get_tickits'", ImageView.class);
    // From here on the ids are bound for clicks alone: there is no target field, only the view
    // kept in this binding, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_mine_top, "method 'onClick'");
    view2131625132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saoma, "method 'onClick'");
    view2131625107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view2131625108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_jiabohui_order, "method 'onClick'");
    view2131625113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_sign_gift, "method 'onClick'");
    view2131625116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_inviter, "method 'onClick'");
    view2131625119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_get_tickits, "method 'onClick'");
    view2131625122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onClick'");
    view2131625128 = view;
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
    // target is null once unbind has completed, so a second call stops here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the fragment holds no views of this layout after
    // unbinding.
    target.sdv_mineLoginedHeadImage = null;
    target.tv_mineGradeMemberText = null;
    target.ll_mineGradeMemberLayout = null;
    target.tv_mineUserName = null;
    target.tv_mineMessageIcon = null;
    target.tv_mineMyQrCodeIcon = null;
    target.tv_jiabohui_order = null;
    target.tv_gift_mark = null;
    target.tv_inviter = null;
    target.tv_get_tickits = null;
    target.tv_order = null;
    target.tv_cash_tickits = null;
    target.tv_together = null;
    target.tv_bill = null;
    target.tv_contract = null;
    target.tv_help = null;
    target.tv_services = null;
    target.iv_jiabohui_order = null;
    target.iv_sign_gift = null;
    target.iv_inviter = null;
    target.iv_get_tickits = null;

    // Each listener is removed before its reference is dropped; the anonymous listener captures
    // target, so leaving it on a live view would keep the fragment reachable through that view.
    view2131624678.setOnClickListener(null);
    view2131624678 = null;
    view2131625110.setOnClickListener(null);
    view2131625110 = null;
    view2131624683.setOnClickListener(null);
    view2131624683 = null;
    view2131625109.setOnClickListener(null);
    view2131625109 = null;
    view2131625111.setOnClickListener(null);
    view2131625111 = null;
    view2131624278.setOnClickListener(null);
    view2131624278 = null;
    view2131625125.setOnClickListener(null);
    view2131625125 = null;
    view2131625126.setOnClickListener(null);
    view2131625126 = null;
    view2131625127.setOnClickListener(null);
    view2131625127 = null;
    view2131625129.setOnClickListener(null);
    view2131625129 = null;
    view2131625130.setOnClickListener(null);
    view2131625130 = null;
    view2131625131.setOnClickListener(null);
    view2131625131 = null;
    view2131625132.setOnClickListener(null);
    view2131625132 = null;
    view2131625107.setOnClickListener(null);
    view2131625107 = null;
    view2131625108.setOnClickListener(null);
    view2131625108 = null;
    view2131625113.setOnClickListener(null);
    view2131625113 = null;
    view2131625116.setOnClickListener(null);
    view2131625116 = null;
    view2131625119.setOnClickListener(null);
    view2131625119 = null;
    view2131625122.setOnClickListener(null);
    view2131625122 = null;
    view2131625128.setOnClickListener(null);
    view2131625128 = null;

    // Cleared last, so the guard above treats the binding as done only after every field and
    // listener has been released.
    this.target = null;
  }
}

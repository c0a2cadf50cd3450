/*
 * Looks up seven views under a source view and stores them on the target dialog: six as
 * FrameLayout fields and the cancel view as a TextView. Every tap goes to the dialog's single
 * onClick, which tells the buttons apart by view id. The listeners are ButterKnife
 * DebouncingOnClickListener instances, which drop taps that follow too closely on one another.
 * unbind is meant to run once after construction: it nulls the dialog's fields, detaches every
 * listener and then the target, and a second call throws.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerel.jiabasha.R;

/**
 * Binds ShareDialog's seven buttons to its fields and routes each tap to its onClick.
 */
public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;
  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View viewDialogCancel;
  private View viewDialogFriend;
  private View viewDialogQqFriend;
  private View viewDialogQqZone;
  private View viewDialogSina;
  private View viewDialogWeChat;
  private View viewDialogCopyLink;

  /**
   * Must run on the UI thread. Each lookup throws if its id is missing under source or the view
   * has another class, and the description string names the field and method in that error, so all
   * seven views must exist in the dialog layout.
   */
  @UiThread
  public ShareDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_cancel, "field 'fl_dialog_cancle' and method 'onClick'");
    target.fl_dialog_cancle = Utils.castView(view, R.id.dialog_cancel, "field 'fl_dialog_cancle'", TextView.class);
    viewDialogCancel = view;
    // p0 is the tapped view; the dialog's onClick tells the seven buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_friend, "field 'fl_dialog_friend' and method 'onClick'");
    target.fl_dialog_friend = Utils.castView(view, R.id.dialog_friend, "field 'fl_dialog_friend'", FrameLayout.class);
    viewDialogFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_qq_friend, "field 'fl_dialog_qq_friend' and method 'onClick'");
    target.fl_dialog_qq_friend = Utils.castView(view, R.id.dialog_qq_friend, "field 'fl_dialog_qq_friend'", FrameLayout.class);
    viewDialogQqFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_qq_zone, "field 'fl_dialog_qq_zone' and method 'onClick'");
    target.fl_dialog_qq_zone = Utils.castView(view, R.id.dialog_qq_zone, "field 'fl_dialog_qq_zone'", FrameLayout.class);
    viewDialogQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_sina, "field 'fl_dialog_sina' and method 'onClick'");
    target.fl_dialog_sina = Utils.castView(view, R.id.dialog_sina, "field 'fl_dialog_sina'", FrameLayout.class);
    viewDialogSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_we_chat, "field 'fl_dialog_we_chat' and method 'onClick'");
    target.fl_dialog_we_chat = Utils.castView(view, R.id.dialog_we_chat, "field 'fl_dialog_we_chat'", FrameLayout.class);
    viewDialogWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_copy_link, "field 'fl_dialog_copy_link' and method 'onClick'");
    target.fl_dialog_copy_link = Utils.castView(view, R.id.dialog_copy_link, "field 'fl_dialog_copy_link'", FrameLayout.class);
    viewDialogCopyLink = view;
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
    // A second call fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The dialog's view fields are cleared first, so the dialog holds no view after unbinding.
    target.fl_dialog_cancle = null;
    target.fl_dialog_friend = null;
    target.fl_dialog_qq_friend = null;
    target.fl_dialog_qq_zone = null;
    target.fl_dialog_sina = null;
    target.fl_dialog_we_chat = null;
    target.fl_dialog_copy_link = null;

    // Detaching each listener drops its reference to the dialog.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewDialogFriend.setOnClickListener(null);
    viewDialogFriend = null;
    viewDialogQqFriend.setOnClickListener(null);
    viewDialogQqFriend = null;
    viewDialogQqZone.setOnClickListener(null);
    viewDialogQqZone = null;
    viewDialogSina.setOnClickListener(null);
    viewDialogSina = null;
    viewDialogWeChat.setOnClickListener(null);
    viewDialogWeChat = null;
    viewDialogCopyLink.setOnClickListener(null);
    viewDialogCopyLink = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}

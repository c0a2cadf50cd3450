/*
 * Shows a bottom-anchored dialog of share targets. A tap on any button first dismisses the dialog,
 * then calls the matching ShareView method for every button except cancel. The three-argument
 * constructor supplies the ShareView and whether back press or an outside touch may close the
 * dialog. onCreate inflates the layout, binds the buttons and sizes the window.
 */
package com.selnerel.jiabasha.component.parts.parts_home.group_shop_detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class ShareDialog extends Dialog {
  @BindView(R.id.dialog_friend)
  FrameLayout fl_dialog_friend;
  @BindView(R.id.dialog_we_chat)
  FrameLayout fl_dialog_we_chat;
  @BindView(R.id.dialog_copy_link)
  FrameLayout fl_dialog_copy_link;
  @BindView(R.id.dialog_cancel)
  TextView fl_dialog_cancle;
  @BindView(R.id.dialog_sina)
  FrameLayout fl_dialog_sina;
  @BindView(R.id.dialog_qq_zone)
  FrameLayout fl_dialog_qq_zone;
  @BindView(R.id.dialog_qq_friend)
  FrameLayout fl_dialog_qq_friend;
  Context mContext;
  boolean mCancleable = true;
  ShareView shareView;

  /**
   * This constructor leaves mContext and shareView null and mCancleable true.
   */
  public ShareDialog(Context context) {
    super(context, R.style.dialog);
  }

  public ShareDialog(Context context, boolean cancleable, ShareView shareView) {
    super(context, R.style.dialog);
    this.mContext = context;
    this.mCancleable = cancleable;
    this.shareView = shareView;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.share_layout);
    // Must follow setContentView, because bind looks up the ids in the inflated layout and throws
    // if one is missing.
    ButterKnife.bind(this);
    setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    // One flag controls both back-press and outside-touch cancelling. With false, the dialog
    // closes only through one of its buttons.
    setCancelable(mCancleable);
    setCanceledOnTouchOutside(mCancleable);
  }

  @OnClick({R.id.dialog_cancel, R.id.dialog_friend, R.id.dialog_qq_friend, R.id.dialog_qq_zone, R.id.dialog_sina, R.id.dialog_we_chat, R.id.dialog_copy_link})
  @Instrumented
  public void onClick(View view) {
    // The enter and exit calls bracket the whole handler for NBSEventTraceEngine tracing, and
    // VdsAgent is told of the same click.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    VdsAgent.onClick(this, view);
    // dismiss runs first, so the dialog is gone before any share action starts. For dialog_cancel,
    // dismissing is the only effect.
    dismiss();
    switch (view.getId()) {
      case R.id.dialog_cancel:
        break;
      case R.id.dialog_friend:
        // shareView must be non-null for every button except cancel. The one-argument constructor
        // does not set it.
        shareView.shareToFriendCilcle();
        break;
      case R.id.dialog_qq_friend:
        shareView.shareToQqFriend();
        break;
      case R.id.dialog_qq_zone:
        shareView.shareToQqZone();
        break;
      case R.id.dialog_we_chat:
        shareView.shareToWeChat();
        break;
      case R.id.dialog_copy_link:
        shareView.shareToCopyLink();
        break;
      case R.id.dialog_sina:
        shareView.shareToSina();
      default:
        break;
    }
    NBSEventTraceEngine.onClickEventExit();
  }

  /**
   * 根据需求调整dialog展示的位置
   */
  public void setWindowParams(int width, int hight, int location) {
    // From onCreate, MATCH_PARENT width, WRAP_CONTENT height and Gravity.BOTTOM give a full-width
    // panel as tall as its content, pinned to the screen bottom. Alpha 1.0 keeps the window fully
    // opaque. The attributes are edited and then passed back through setAttributes so the window
    // applies them.
    Window window = getWindow();
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.width = width;
    attributes.height = hight;
    attributes.gravity = location;
    attributes.alpha = 1.0f;
    window.setAttributes(attributes);
  }
}

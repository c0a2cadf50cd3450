/*
 * Shows a message with up to three text buttons, and shows a button only when its label is
 * non-empty. The constructor stores the four strings and then calls chooseType. chooseType reads
 * view fields that only findViews assigns, so the views must be bound before the constructor body
 * continues. Callers attach button actions through the three setters, and tapping all_click closes
 * the dialog.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class RegDialog extends BaseDialog {

  private TextView     tv_message;

  private String       message;

  private String       btn1_msg;

  private String       btn2_msg;
  
  private String       btn3_msg;

  private TextView     tv_dialog_btn1, tv_dialog_btn2, tv_dialog_btn3;

  private LinearLayout bottom_layout;

  public RegDialog(Context context, String message, String btn1_msg, String btn2_msg, String btn3_msg) {
    super(context, R.style.dialog);
    this.message = message;
    this.btn1_msg = btn1_msg;
    this.btn2_msg = btn2_msg;
    this.btn3_msg = btn3_msg;
    chooseType();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_reg;
  }

  /**
   * Buttons appear in a cascade: the second is considered only when the first label is non-empty,
   * and the third only when the first two are. For labels ("OK", "", "Later") only btn1 shows, and
   * btn3 is skipped because btn2's label is empty. An empty first label hides the whole bottom
   * bar, whatever the other labels hold.
   */
  private void chooseType() {
    tv_message.setText(message);
    if (TextUtils.isEmpty(btn1_msg)) {
      bottom_layout.setVisibility(View.GONE);
    } else {
      bottom_layout.setVisibility(View.VISIBLE);
      tv_dialog_btn1.setVisibility(View.VISIBLE);
      tv_dialog_btn1.setText(btn1_msg);
      // Buttons 2 and 3 are only ever set VISIBLE here, never GONE, so when skipped they keep
      // whatever visibility the layout gives them.
      if (!TextUtils.isEmpty(btn2_msg)) {
        tv_dialog_btn2.setVisibility(View.VISIBLE);
        tv_dialog_btn2.setText(btn2_msg);
        if(!TextUtils.isEmpty(btn3_msg)){
          tv_dialog_btn3.setVisibility(View.VISIBLE);
          tv_dialog_btn3.setText(btn3_msg);
        }
      }
    }
  }

  @Override
  protected void findViews() {
    tv_message = (TextView) findViewById(R.id.tv_message);
    tv_dialog_btn1 = (TextView) findViewById(R.id.tv_dialog_btn1);
    tv_dialog_btn2 = (TextView) findViewById(R.id.tv_dialog_btn2);
    tv_dialog_btn3 = (TextView) findViewById(R.id.tv_dialog_btn3);
    bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);

    findViewById(R.id.all_click).setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // RegDialog.this names the dialog, because a bare this inside the anonymous listener
        // refers to the listener.
        RegDialog.this.dismiss();
        NBSEventTraceEngine.onClickEventExit();
      }
    });
  }

  /**
   * Replaces any earlier listener on the first button. It does not dismiss the dialog unless the
   * listener does; the other two setters behave the same way.
   */
  public void setFirstBtnListner(View.OnClickListener listener) {
    tv_dialog_btn1.setOnClickListener(listener);
  }

  public void setSecondBtnListner(View.OnClickListener listener) {
    tv_dialog_btn2.setOnClickListener(listener);
  }
  
  public void setThirdBtnListner(View.OnClickListener listener) {
    tv_dialog_btn3.setOnClickListener(listener);
  }

  @Override
  protected void setWindowParam() {
    // Full width, content height, pinned to the top of the window.
    setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP);
  }

}

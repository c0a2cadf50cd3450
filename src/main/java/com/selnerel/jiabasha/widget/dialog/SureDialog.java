/*
 * Shows a centered dialog with a title, a message and one confirm button. The confirm tap forwards
 * to the OnSureClickListener and does not dismiss the dialog itself. The listener must therefore
 * be set before the tap, and it decides whether the dialog closes.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SureDialog extends BaseDialog {

  private TextView        titleTv, msgTv;
  private OnSureClickListener onSureClickListener;

  public SureDialog(Context context) {
    super(context, R.style.dialog);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_sure;
  }

  @Override
  protected void findViews() {
    titleTv = (TextView) findViewById(R.id.tv_title);
    msgTv = (TextView) findViewById(R.id.tv_message);
    // Kept as a local, since after this its only role is to carry the click handler.
    TextView sureTv = (TextView) findViewById(R.id.tv_sure);

    sureTv.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        onSureClickListener.onSureClick();
        NBSEventTraceEngine.onClickEventExit();
      }
    });
  }

  @Override
  protected void setWindowParam() {
    // Full width, content height, centered in the window.
    setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
  }

  /**
   * Writes to titleTv, so it works only after findViews has bound that view; setContent has the
   * same requirement for msgTv.
   */
  public void setTitle(String title) {
    titleTv.setText(title);
  }

  public void setContent(String content) {
    msgTv.setText(content);
  }

  public void setOnSureClickListener(OnSureClickListener listener) {
    onSureClickListener = listener;
  }

  public interface OnSureClickListener {

    void onSureClick();
  }
}

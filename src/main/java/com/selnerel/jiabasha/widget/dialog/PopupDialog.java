/*
 * Shows a dialog whose image is loaded from a URL with rounded corners. Tapping either the
 * full-area layout or the close icon closes the dialog. The image itself has no click behavior
 * until a caller passes a listener to setWebClick, and a tap on it then reaches only that
 * listener.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obrirex.hunbasha.component.image.ImageLoadManager;

public class PopupDialog extends BaseDialog {

  private ImageView     popupIv;

  private RelativeLayout all_click;

  private ImageView     iv_close;
  
  public PopupDialog(Context context, String popup_pic_url) {
    super(context, R.style.dialog);
    // The image loads only if findViews has already bound popupIv by the time the superclass
    // constructor returns; otherwise the URL is not used. The loader gets a corner value of 5 and
    // image_default as its placeholder.
    if (popupIv != null) {
      ImageLoadManager.getInstance().loadRoundImage(context, popup_pic_url,
                                                    popupIv, 5, R.drawable.image_default);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_popup;
  }

  @Override
  protected void findViews() {
    all_click = (RelativeLayout) findViewById(R.id.all_click);
    popupIv = (ImageView) findViewById(R.id.back_pic);
    iv_close = (ImageView) findViewById(R.id.iv_close);
    addListeners();
  }
  
  private void addListeners(){
    all_click.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        // The enter and exit calls wrap the dismiss so the monitoring engine's traced click covers
        // the handler's work; keep them paired around any code added here.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
      }
    });
    
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
      }
    });
  }

  /**
   * The body is empty, so this dialog applies no window size or gravity of its own at this point.
   */
  @Override
  protected void setWindowParam() {

  }

  /**
   * Sets the listener directly on popupIv, so it must run after findViews has bound that view. It
   * replaces any earlier listener on the image.
   */
  public void setWebClick(View.OnClickListener onClickListener) {
    popupIv.setOnClickListener(onClickListener);
  }

}

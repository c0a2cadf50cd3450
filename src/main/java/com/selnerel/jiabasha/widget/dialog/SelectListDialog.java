/*
 * Shows a bottom-anchored choice sheet with two options, whose labels can be changed, and a cancel
 * entry. Tapping the all_click container or cancel dismisses it. The two options do nothing until
 * the caller sets listeners, and those listeners decide for themselves whether to dismiss. Every
 * setter uses views bound in findViews, so each must run after it.
 */
package com.selnerel.jiabasha.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SelectListDialog extends BaseDialog {

  private TextView     tv_camera, tv_album, tv_cancle;

  private LinearLayout all_click;

  public SelectListDialog(Context context) {
    super(context, R.style.dialog);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_select_list;
  }

  @Override
  protected void findViews() {
    all_click = (LinearLayout) findViewById(R.id.all_click);
    tv_camera = (TextView) findViewById(R.id.tv_camera);
    tv_album = (TextView) findViewById(R.id.tv_album);
    tv_cancle = (TextView) findViewById(R.id.tv_cancle);

    addListeners();
  }

  /**
   * Relabels the first option, tv_camera; setSecondText does the same for tv_album.
   */
  public void setFirstText(String message) {
    tv_camera.setText(message);
  }

  public void setSecondText(String message) {
    tv_album.setText(message);
  }

  private void addListeners() {
    // Tapping anywhere on the container closes the sheet, the same as tapping cancel.
    all_click.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        dismiss();
        NBSEventTraceEngine.onClickEventExit();
      }
    });

    
    tv_cancle.setOnClickListener(new View.OnClickListener() {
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

  @Override
  protected void setWindowParam() {
    // Anchors the sheet to the bottom of the window through the gravity-only overload.
    setWindowParams(Gravity.BOTTOM);
  }

  /**
   * Replaces any earlier listener on this option; the sheet stays open unless the listener
   * dismisses it.
   */
  public void setCameraListener(View.OnClickListener listener) {
    tv_camera.setOnClickListener(listener);
  }
  
  public void setAlbumListener(View.OnClickListener listener) {
    tv_album.setOnClickListener(listener);
  }

}

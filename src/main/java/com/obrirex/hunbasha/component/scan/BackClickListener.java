/*
 * Click listener that turns a tap into a back press on the CaptureActivity. The call is wrapped in
 * NBSEventTraceEngine enter and exit calls, and the click is reported to VdsAgent before the back
 * press.
 */
package com.obrirex.hunbasha.component.scan;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BackClickListener implements View.OnClickListener {

  final CaptureActivity captureActivity;

  BackClickListener(CaptureActivity captureActivity) {
    this.captureActivity = captureActivity;
  }

  @Override
  @Instrumented
public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    VdsAgent.onClick(this, v);
    captureActivity.onBackPressed();
    NBSEventTraceEngine.onClickEventExit();
  }

}

/*
 * Click handler that holds a HelpCenterActivity. Each click is first passed to the NBS trace
 * engine and to VdsAgent, then the permissions utility is asked for the call dialog, and finally
 * the trace is closed.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.help_center;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Opens the phone-call dialog for the help center activity when the bound view is
 * clicked.
 */
@NBSInstrumented
class HelpCenterServiceCallListener implements View.OnClickListener {
    final HelpCenterActivity activity;

    HelpCenterServiceCallListener(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        PermissionsUtil.callPhoneDialogForActivity(this.activity);
        // This runs only after the dialog call returns, so an exception from that call skips the
        // exit.
        NBSEventTraceEngine.onClickEventExit();
    }
}

package com.selnerel.jiabasha.component.parts.parts_mine.invitation;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that opens the phone-call dialog for the invitation activity. The trace
 * enter and exit calls wrap it.
 */
@NBSInstrumented
class InvitationServiceCallListener implements View.OnClickListener {
    final InvitationActivity activity;

    InvitationServiceCallListener(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        PermissionsUtil.callPhoneDialogForActivity(this.activity);
        NBSEventTraceEngine.onClickEventExit();
    }
}

package com.selnerel.jiabasha.component.parts.parts_mine.invitation;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that opens the phone-call dialog for the enclosing invitation activity. The trace
 * enter and exit calls wrap it.
 */
@NBSInstrumented
class InvitationActivity$1 implements View.OnClickListener {
    final /* synthetic */ InvitationActivity this$0;

    InvitationActivity$1(InvitationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        PermissionsUtil.callPhoneDialogForActivity(this.this$0);
        NBSEventTraceEngine.onClickEventExit();
    }
}

package com.selnerel.jiabasha.component.parts.parts_mine.help_center;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Opens the phone-call dialog for the enclosing help center activity when the bound view is
 * clicked.
 */
@NBSInstrumented
class HelpCenterActivity$1 implements View.OnClickListener {
    final /* synthetic */ HelpCenterActivity this$0;

    HelpCenterActivity$1(HelpCenterActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        PermissionsUtil.callPhoneDialogForActivity(this.this$0);
        // Keep this last so the traced click covers the dialog call.
        NBSEventTraceEngine.onClickEventExit();
    }
}

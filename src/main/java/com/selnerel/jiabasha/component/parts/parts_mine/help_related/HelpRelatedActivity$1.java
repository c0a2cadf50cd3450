package com.selnerel.jiabasha.component.parts.parts_mine.help_related;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Opens the phone-call dialog for the enclosing help related activity on click. The trace enter
 * and exit calls surround it.
 */
@NBSInstrumented
class HelpRelatedActivity$1 implements View.OnClickListener {
    final /* synthetic */ HelpRelatedActivity this$0;

    HelpRelatedActivity$1(HelpRelatedActivity this$0) {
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

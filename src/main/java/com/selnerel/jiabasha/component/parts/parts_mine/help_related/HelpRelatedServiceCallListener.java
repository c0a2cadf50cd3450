package com.selnerel.jiabasha.component.parts.parts_mine.help_related;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.selnerel.jiabasha.utils.PermissionsUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Opens the phone-call dialog for the help related activity on click. The trace enter
 * and exit calls surround it.
 */
@NBSInstrumented
class HelpRelatedServiceCallListener implements View.OnClickListener {
    final HelpRelatedActivity activity;

    HelpRelatedServiceCallListener(HelpRelatedActivity activity) {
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

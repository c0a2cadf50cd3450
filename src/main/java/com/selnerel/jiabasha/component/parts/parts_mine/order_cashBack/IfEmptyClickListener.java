/*
 * Click listener that calls the cash-back activity's ifEmpty method. The call is wrapped in the
 * enter, click and exit hooks of two tracing libraries.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.order_cashBack;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class IfEmptyClickListener implements View.OnClickListener {
    final OrderCashBackActivity activity;

    IfEmptyClickListener(OrderCashBackActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The enter and exit calls bracket ifEmpty, so the work done in ifEmpty falls inside the
        // traced click event.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        activity.ifEmpty();
        NBSEventTraceEngine.onClickEventExit();
    }
}

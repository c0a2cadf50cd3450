/*
 * Relays ViewPager page selection to ChangePasswordActivity, the only state this listener holds;
 * the scroll-state and scroll-offset callbacks are empty, so only a completed page change reaches
 * the activity.
 */
package com.selnerel.jiabasha.component.parts.parts_mine.password_change;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final ChangePasswordActivity activity;

    PageChangeListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // The new page index is passed on unchanged, between the trace engine's enter and exit
        // calls.
        activity.changePage(position);
        NBSEventTraceEngine.onPageSelectedExit();
    }
}

package com.selnerel.jiabasha.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/**
 * ButterKnife's click listeners share one static "enabled" flag that a tap clears and a task posted
 * on the main looper sets again (StandIn.rearmClicks raises it between tests): screen tests tap
 * bound views through tap(), which lets the posted task run first.
 */
public final class Taps {

    private Taps() {
    }

    /** Runs what the main looper holds (so the last tap's listener is enabled again), then taps. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}

package com.selnerel.jiabasha.mall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * ButterKnife's click listeners share one static "enabled" flag that a tap clears and a task posted
 * on the main looper sets again. When a test ends before that task runs, Robolectric drops it with
 * the looper, and every bound view of the next test would ignore its taps: screen tests that tap
 * bound views call enable() first, and tap through tap(), which lets the posted task run first.
 */
public final class Taps {

    private Taps() {
    }

    public static void enable() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main looper holds (so the last tap's listener is enabled again), then taps. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}

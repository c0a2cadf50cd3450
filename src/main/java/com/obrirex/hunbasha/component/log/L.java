/*
 * Writes error-level messages to logcat under a fixed tag or a given one; a null message logs as
 * "null".
 */
package com.obrirex.hunbasha.component.log;

import android.util.Log;

/**
 * Log helpers.
 */
public class L {

    private static final String TAG = "hunbasha";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

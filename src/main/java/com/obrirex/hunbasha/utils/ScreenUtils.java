package com.obrirex.hunbasha.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * Height of the status bar in pixels, 0 when the system does not define it.
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}

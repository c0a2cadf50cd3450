package com.selnerel.jiabasha.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    /**
     * The device's total memory rounded up to whole gigabytes, as "2GB", "3GB" ...
     */
    public static String getTotalRam(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        long gb = (long) Math.ceil(info.totalMem / (1024.0 * 1024.0 * 1024.0));
        return gb + "GB";
    }

    /**
     * Scales the bitmap down until its full-quality JPEG is at most maxSize kilobytes. A bitmap
     * already small enough is returned as it is; otherwise a new scaled bitmap is returned and the
     * given one is left untouched.
     */
    public static Bitmap imageZoom(Bitmap bitmap, double maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        double kb = baos.toByteArray().length / 1024.0;
        if (kb <= maxSize) {
            return bitmap;
        }
        // The JPEG size grows with the pixel count, so each side shrinks by the square root.
        double scale = Math.sqrt(kb / maxSize);
        int width = Math.max(1, (int) (bitmap.getWidth() / scale));
        int height = Math.max(1, (int) (bitmap.getHeight() / scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

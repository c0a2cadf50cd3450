package com.obrirex.hunbasha.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {

    /**
     * This app's PackageInfo, or null when the package manager cannot find it.
     */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when the list is null or empty.
     */
    public static boolean listNull(List<?> list) {
        return list == null || list.isEmpty();
    }
}

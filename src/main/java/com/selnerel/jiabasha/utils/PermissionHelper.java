package com.selnerel.jiabasha.utils;

import android.app.Activity;

/**
 * Runtime permission helper of a screen; it holds the activity the permissions are asked for.
 */
public class PermissionHelper {

    private Activity mActivity;

    public PermissionHelper(Activity activity) {
        this.mActivity = activity;
    }
}

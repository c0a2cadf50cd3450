/*
 * Builds 300 ms vertical slide animations measured in the animated view's own height: one slides a
 * view down out of its place, the other slides it up into place.
 */
package com.selnerel.jiabasha.component.common.share_view;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {

    private static final String TAG = AnimationUtil.class.getSimpleName();

    /**
     * 向下移动隐藏
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y runs from 0 to 1.0 of the view's own height while X stays put, so a view 200 px tall
        // ends 200 px below its layout position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    /**
     * 从下到上的移动显示
     */
    public static TranslateAnimation moveToViewLocation() {
        // The reverse path: the view starts one full height below its layout position and ends
        // back on it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }
}

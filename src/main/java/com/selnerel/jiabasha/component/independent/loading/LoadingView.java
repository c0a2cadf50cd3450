/*
 * Callbacks the splash activity implements so the presenter can drive its animation and
 * navigation.
 */
package com.selnerel.jiabasha.component.independent.loading;

import android.view.animation.Animation;

public interface LoadingView {

    void getCitySuccess();
    void getCityFailed(boolean needShow);
    void showAnimotion(Animation mHideAnimation);
    void endAnimotion();
    void goToHomeActivity();
}

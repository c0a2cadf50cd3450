// Stand-in for the GrowingIO analytics SDK (no registry serves it). Called members only; the
// page and user variables it would report are not collected.
package com.growingio.android.sdk.collection;

import android.view.View;

import java.util.List;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public static void trackBanner(View banner, List<String> descriptions) {
    }

    public static void setViewContent(View view, String content) {
    }

    public void setPageGroup(Object page, String group) {
    }

    public void ignoreFragment(Object activity, Object fragment) {
    }

    public void setPS1(Object page, String value) {
    }

    public void setPS2(Object page, String value) {
    }

    public void setPS3(Object page, String value) {
    }

    public void setPS4(Object page, String value) {
    }

    public void setPS5(Object page, String value) {
    }

    public void setPS6(Object page, String value) {
    }

    public void setCS1(String key, String value) {
    }

    public void setCS2(String key, String value) {
    }

    public void setCS3(String key, String value) {
    }

    public void setCS4(String key, String value) {
    }

    public void setCS5(String key, String value) {
    }

    public void setCS6(String key, String value) {
    }
}

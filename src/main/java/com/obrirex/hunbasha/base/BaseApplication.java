package com.obrirex.hunbasha.base;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.obrirex.hunbasha.common.Constants;

import java.util.LinkedList;
import java.util.List;

/**
 * Base application. Keeps the open activities (BaseActivity adds itself in onCreate and removes
 * itself in onDestroy) and records the screen size in Constants.
 */
public class BaseApplication extends Application {

    /**
     * Open activities, oldest first.
     */
    public static List<Activity> activities = new LinkedList<Activity>();

    private static BaseApplication instance;

    /**
     * The running application; null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Constants.DISPLAY_WIDTH = dm.widthPixels;
        Constants.DISPLAY_HEIGHT = dm.heightPixels;
    }
}

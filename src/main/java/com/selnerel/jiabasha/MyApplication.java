package com.selnerel.jiabasha;

import com.obrirex.hunbasha.base.BaseApplication;

import java.io.File;

/**
 * The app's Application. Besides what BaseApplication does, it makes the temporary picture
 * directory.
 */
public class MyApplication extends BaseApplication {

    /**
     * Directory for temporary pictures (camera thumbnails), made in onCreate.
     */
    public static String TEMP_PATH;

    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        File cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File tempDir = new File(cacheDir, "temp");
        tempDir.mkdirs();
        TEMP_PATH = tempDir.getAbsolutePath();
    }
}

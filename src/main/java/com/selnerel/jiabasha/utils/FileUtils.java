package com.selnerel.jiabasha.utils;

import com.obrirex.hunbasha.base.BaseApplication;

import java.io.File;

public class FileUtils {

    /**
     * The app's picture directory on external storage (the app's own files directory when there
     * is no external storage), made if missing. The path ends with a separator, so a file name can
     * be appended directly.
     */
    public static String getStorageDirectory() {
        File dir = BaseApplication.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApplication.getInstance().getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Deletes the files directly inside directory. Sub-directories are kept. A null or missing
     * directory is left alone.
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isFile()) {
                item.delete();
            }
        }
    }
}

package com.obrirex.hunbasha.common;

public class Constants {

    /**
     * Screen size in pixels, set by BaseApplication.onCreate.
     */
    public static int DISPLAY_WIDTH;
    public static int DISPLAY_HEIGHT;
}

/*
 * Declares ways to load an image from a URL into an ImageView: plain, with a placeholder resource,
 * at a fixed width and height, as a circle with an optional border, or with rounded corners.
 */
package com.obrirex.hunbasha.component.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, String url, ImageView imgView);
    void loadImage(Context context, String url, ImageView imgView,int defaultImage);
    void loadSizeImage(Context context, String url, ImageView imgView, int width, int height);
    void loadSizeImage(Context context, String url,ImageView imgView, int width, int height,int defaultImage);
    /**
     * In the Glide implementation, defaultImage in each overload is a placeholder resource id.
     */
    void loadCircleImage(Context context, String url, ImageView imgView, int defaultImage);
    void loadCircleImage(Context context, String url, ImageView imgView, float borderWidth, int borderColor,int defaultImage);
    void loadCircleImage(Context context, String url, ImageView imgView, int width,int height, float borderWidth, int borderColor,int defaultImage);
    void loadRoundImage(Context context, String url, ImageView imgView, int radius,int defaultImage);
    void loadRoundImage(Context context, String url, ImageView imgView,int width,int height, int radius,int defaultImage);
}

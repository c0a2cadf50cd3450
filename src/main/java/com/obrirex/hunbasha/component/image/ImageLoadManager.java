/*
 * A process-wide entry point for image loading that forwards each ImageLoader call unchanged to a
 * GlideImageLoader held in a field. Callers get it through getInstance, which creates it lazily
 * with double-checked locking; the field is volatile, so a thread never sees a partly built
 * instance. Changing the delegate field switches every method at once.
 */
package com.obrirex.hunbasha.component.image;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoadManager implements ImageLoader {
    private static volatile ImageLoadManager imageLoadManager;
    /**
     * Created with the instance and never reassigned in this class, so every call goes through
     * Glide.
     */
    private ImageLoader imageLoader = new GlideImageLoader();


    private ImageLoadManager() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static ImageLoadManager getInstance() {
        if (imageLoadManager == null) {
            synchronized (ImageLoadManager.class) {
                if (imageLoadManager == null) {
                    imageLoadManager = new ImageLoadManager();
                }
            }
        }
        return imageLoadManager;
    }

    /**
     * Each override passes its arguments straight through, with no checks or defaults.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imgView) {
        imageLoader.loadImage(context,url,imgView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imgView, int defaultImage) {
        imageLoader.loadImage(context,url,imgView,defaultImage);
    }

    @Override
    public void loadSizeImage(Context context, String url, ImageView imgView, int width, int height) {
        imageLoader.loadSizeImage(context,url,imgView,width,height);
    }

    @Override
    public void loadSizeImage(Context context, String url,ImageView imgView, int width, int height, int defaultImage) {
        imageLoader.loadSizeImage(context,url,imgView,width,height,defaultImage);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imgView, int defaultImage) {
        imageLoader.loadCircleImage(context,url,imgView,defaultImage);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imgView, float borderWidth, int borderColor, int defaultImage) {
        imageLoader.loadCircleImage(context,url,imgView,borderWidth,borderColor,defaultImage);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imgView,int width,int height, float borderWidth, int borderColor, int defaultImage) {
        imageLoader.loadCircleImage(context,url,imgView,width,height,borderWidth,borderColor,defaultImage);
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imgView, int radius, int defaultImage) {
        imageLoader.loadRoundImage(context,url,imgView,radius,defaultImage);
    }

    @Override
    public void loadRoundImage(Context context, String url,ImageView imgView,int width,int height, int radius, int defaultImage) {
        imageLoader.loadRoundImage(context,url,imgView,width,height,radius,defaultImage);
    }
}

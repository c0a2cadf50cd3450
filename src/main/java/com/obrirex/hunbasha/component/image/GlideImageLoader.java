/*
 * Implements ImageLoader with Glide: each method starts a Glide load of the URL into the
 * ImageView, tied to the given context, and the methods differ only in the options chained before
 * into. override sets the target size in pixels, placeholder shows the given resource while the
 * load runs, and transform applies GlideCircleTransform or GlideRoundTransform for circle and
 * rounded-corner images.
 */
package com.obrirex.hunbasha.component.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(Context context, String url, ImageView imgView) {
        Glide.with(context)
                .load(url)
                .into(imgView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imgView, int defaultImage) {
        // defaultImage is a drawable resource id, shown until the load finishes.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImage)
                .into(imgView);
    }

    @Override
    public void loadSizeImage(Context context, String url, ImageView imgView, int width, int height) {
        // Glide decodes to this width and height instead of taking the size from the view.
        Glide.with(context)
                .load(url)
                .override(width,height)
                .into(imgView);
    }

    @Override
    public void loadSizeImage(Context context, String url, ImageView imgView, int width, int height, int defaultImage) {
        Glide.with(context)
                .load(url)
                .override(width,height)
                .placeholder(defaultImage)
                .into(imgView);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imgView, int defaultImage) {
        // The circle without a border uses the constructor that takes only the context.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImage)
                .transform(new GlideCircleTransform(context))
                .into(imgView);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imgView, float borderWidth, int borderColor, int defaultImage) {
        // Border width and colour are passed to GlideCircleTransform unchanged.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImage)
                .transform(new GlideCircleTransform(context,borderWidth,borderColor))
                .into(imgView);
    }

    @Override
    public void loadCircleImage(Context context, String url, ImageView imgView,int width,int height, float borderWidth, int borderColor, int defaultImage) {
        Glide.with(context)
                .load(url)
                .override(width,height)
                .placeholder(defaultImage)
                .transform(new GlideCircleTransform(context,borderWidth,borderColor))
                .into(imgView);
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imgView, int radius, int defaultImage) {
        // The radius goes to GlideRoundTransform unchanged; its unit is decided by that class.
        Glide.with(context)
                .load(url)
                .placeholder(defaultImage)
                .transform(new GlideRoundTransform(context,radius))
                .into(imgView);
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imgView,int width,int height, int radius, int defaultImage) {
        Glide.with(context)
                .load(url)
                .override(width,height)
                .placeholder(defaultImage)
                .transform(new GlideRoundTransform(context,radius))
                .into(imgView);
    }
}

/*
 * transform passes the source to roundCrop, which paints it through a shader into a pooled or new
 * ARGB_8888 bitmap of the same size, clipped to a rectangle with rounded corners. The requested
 * output size is not used.
 */
package com.obrirex.hunbasha.component.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the corners of the image.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    /**
     * @param radius corner radius in pixels of the loaded bitmap
     */
    public GlideRoundTransform(Context context, int radius) {
        super(context);
        // The same radius is used on both axes, so each corner is a quarter circle.
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is part of the cache id, so images rounded with different radii are cached
        // apart; it always comes from an int, so rounding gives it back exactly.
        return getClass().getName() + Math.round(radius);
    }
}

/*
 * transform hands Glide's source to circleCrop, which takes the centred square of the shorter
 * side, paints it as a circle into a pooled or new bitmap, and strokes the border over it when
 * borderWidth is above 0. The requested output size is not used, so the result's side is always
 * the source's shorter side.
 */
package com.obrirex.hunbasha.component.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Cuts the largest centred circle from the image, optionally ringed by a border drawn inside the
 * circle's edge.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private final float borderWidth;
    private final int borderColor;
    private final Paint borderPaint;

    public GlideCircleTransform(Context context) {
        this(context, 0, 0);
    }

    /**
     * @param borderWidth border width in pixels; 0 draws no border
     * @param borderColor border colour as a color int
     */
    public GlideCircleTransform(Context context, float borderWidth, int borderColor) {
        super(context);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        // The paint is built once and reused; a stroke is centred on its path, which is why the
        // border circle's radius is pulled in by half the width.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 square is
        // kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (borderWidth > 0) {
            // With size 200 and border 4, r is 100 and the stroke radius is 98, so the ring spans
            // 96 to 100 and stays inside the edge.
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        // Only a square that cropping created is recycled here; the source itself is left to
        // Glide.
        if (squared != source) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public String getId() {
        // Glide caches the result under this id, so it names the border too.
        return getClass().getName() + borderWidth + "_" + borderColor;
    }
}

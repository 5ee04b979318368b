/*
 * A Glide bitmap transformation that paints the source through a BitmapShader. In circle mode it
 * draws a centred disc whose diameter is the shorter side; otherwise it draws a rounded rectangle
 * the size of the input. The result's size always comes from the input bitmap, and getId folds
 * both settings into Glide's cache key.
 */
package com.obrirex.sjtj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that crops a bitmap to a circle (isCircle) or rounds its corners by 10 dp.
 */
public class CornersTransform extends BitmapTransformation {
    private final boolean isCircle;
    private final float radius;

    public CornersTransform(Context context, boolean isCircle) {
        super(context);
        this.isCircle = isCircle;
        // The radius is converted once at construction, e.g. 10 dp becomes 30 px at density 3.
        this.radius = DisplayUtil.dip2px(context, 10);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        int size = Math.min(w, h);
        // Circle output is square: a 400x300 input gives 300x300, while rounded output stays
        // 400x300.
        int outW = isCircle ? size : w, outH = isCircle ? size : h;
        // A pooled bitmap of that size is reused when Glide has one; otherwise a new one is
        // allocated.
        Bitmap result = pool.get(outW, outH, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (isCircle) {
            Matrix m = new Matrix();
            // Shifts the bitmap so its centre square meets the output: 400x300 moves left by 50
            // and up by 0.
            m.setTranslate(-(w - size) / 2f, -(h - size) / 2f);
            shader.setLocalMatrix(m);
        }
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        if (isCircle) {
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, outW, outH), radius, radius, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        // The cache key includes mode and radius, so circle and rounded results, or radii from
        // different densities, never share entries.
        return getClass().getName() + isCircle + radius;
    }
}

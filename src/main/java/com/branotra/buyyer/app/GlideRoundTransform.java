/*
 * Glide bitmap transformation that first scales the image by the chosen scale type and then draws
 * it with rounded corners. The radius is fixed in the constructor from dp and screen density;
 * scaleType can be chained after construction to change the scaling step.
 */
package com.branotra.buyyer.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * Stays FIT_CENTER unless scaleType is called.
     */
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;
    private float radius = 0f;

    public GlideRoundTransform(int dp) {
        super();
        // Radius in pixels is density times dp. For example, 4 dp on a 3.0-density screen gives 12
        // px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform() {
        this(4);
    }


    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap transform;
        // Only the scale types listed here map to centerCrop or centerInside; every other type,
        // including FIT_CENTER, falls through to fitCenter.
        switch (this.mScaleType) {
            case FIT_CENTER:
            default:
                transform = TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
                break;
            // CENTER is handled the same as CENTER_CROP.
            case CENTER:
            case CENTER_CROP:
                transform = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
                break;
            case CENTER_INSIDE:
                transform = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        }

        return null == transform ? null : roundCrop(pool, transform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Output keeps the scaled bitmap's size; a pooled bitmap is reused when available,
        // otherwise a new one is allocated.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source into the rounded rectangle; CLAMP only matters outside the
        // bitmap, which the rectangle never reaches because both have the same size.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public GlideRoundTransform scaleType(ImageView.ScaleType scaleType) {
        this.mScaleType = scaleType;
        return this;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

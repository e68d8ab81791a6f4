/*
 * A Glide bitmap transformation that turns each decoded image by a fixed angle in degrees;
 * ImageAdapter builds one on each bind with its current rotation.
 */
package app.gallery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RotateTransform extends BitmapTransformation {

    public float angle = 0f;

    /**
     * 构造函数
     * @param context
     * @param angle 旋转角度
     */
    public RotateTransform(Context context, float angle) {
        this.angle = angle;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The matrix form of createBitmap sizes the result to the rotated bounds, so 90 degrees
        // turns a 400x300 bitmap into 300x400. outWidth, outHeight and the pool are not used, and
        // filtering smooths the resampled pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}

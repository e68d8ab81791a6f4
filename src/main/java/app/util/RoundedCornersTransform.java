/*
 * Glide bitmap transformation that center-crops the source to the target aspect ratio and draws it
 * with rounded corners. transform finds the largest crop of the source with the outWidth:outHeight
 * ratio and scales the corner radius into crop pixels. It then draws through a BitmapShader
 * shifted to the crop's center and returns the bitmap wrapped for the shared BitmapPool. The four
 * round flags are set directly by callers, and a true flag paints a square patch over that corner,
 * which leaves the corner square.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;

import java.security.MessageDigest;

//圆角图片
public class RoundedCornersTransform implements Transformation<Bitmap> {

    /**
     * Pool taken from the Glide instance; output bitmaps are requested from it and handed back to
     * it through BitmapResource.
     */
    public BitmapPool bitmapPool;
    public float radius;
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;

    public RoundedCornersTransform(Context context, float radius) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = 0;
        int height = 0;
        // For a landscape target, start from the full source width and derive the height. A
        // 1000x800 source with a 300x200 target gives height 666, which fits.
        if (outWidth > outHeight) {
            width = source.getWidth();
            height = (int) ((float) outHeight / (float) outWidth * (float) source.getWidth());
            // If the derived side exceeds the source, fix the other side instead. A 1000x500
            // source with a 300x200 target first gives height 666, which is over 500, so height
            // becomes 500 and width 750.
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) ((float) outWidth / (float) outHeight * (float) source.getHeight());
            }
        } else if (outWidth < outHeight) {
            // A portrait target mirrors the landscape case, starting from the full source height.
            height = source.getHeight();
            width = (int) ((float) outWidth / (float) outHeight * (float) source.getHeight());
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) ((float) outHeight / (float) outWidth * (float) source.getWidth());
            }
        } else {
            // A square target takes the shorter source side for both sides.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        // Converts the radius from output pixels into crop pixels. The scaled value is kept
        // local, so later calls start from the field value.
        float radius = this.radius * (float) height / outHeight;

        // Asks the pool for an ARGB_8888 bitmap of the crop size and allocates a new one when the
        // pool returns null.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();

        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // source isn't square, crop and center it
        int dx = (source.getWidth() - width) / 2;
        // dx and dy are half the trimmed margins. A 1000x500 source with a 750x500 crop gives dx
        // 125 and dy 0, so the shader shows source columns 125 to 875.
        int dy = (source.getHeight() - height) / 2;
        if ((dx != 0) || (dy != 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            bitmapShader.setLocalMatrix(matrix);
        }

        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);

        // The canvas is the size of the crop, so the rounded rect covers the whole output.
        RectF rectf = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectf, radius, radius, paint);
        // Each set flag overpaints a radius-sized square in its corner with the same shader,
        // filling in the rounding there.
        if (roundTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // BitmapResource.obtain wraps the result so that Glide returns it to the pool when it is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}

/*
 * A BitmapDrawable that fades a Picasso-loaded bitmap in over the previous drawable. showBitmap
 * stops an animating placeholder, builds this drawable around it and sets it on the ImageView.
 * Each draw then derives the alpha from the time since construction, painting the placeholder
 * underneath until 200 ms have passed. Bounds, alpha and colour-filter changes reach the
 * placeholder while it is kept. When debugging, a corner triangle shows the image source.
 */
package app.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 加载图片时展示渐变动效，DEBUG时在左上角用三角提示图片来源.
 */
public final class FadingBitmapDrawable extends BitmapDrawable {
    /**
     * Fade length in milliseconds; draw divides the elapsed time by this value to get the fade
     * ratio.
     */
    private static final int FADE_DURATION = 200; //ms
    public static final Paint trianglePaint = new Paint();

    /**
     * BitmapDrawable构造，显示图片.
     *
     * @param context Context
     * @param bitmap  图片
     */
    public FadingBitmapDrawable(Context context, Bitmap bitmap, Drawable placeholder,
                                Picasso.LoadedFrom loadedFrom, boolean noFade, boolean debugging) {
        super(context.getResources(), bitmap);

        this.debugging = debugging;
        density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = loadedFrom;
        // An image already in memory, or a request with noFade, skips the fade: animating stays
        // false and placeholder stays null, so draw shows the bitmap at once.
        boolean fade = loadedFrom != Picasso.LoadedFrom.MEMORY && !noFade;
        if (fade) {
            this.placeholder = placeholder; //前一个drawable(即placeholder）
            animating = true; //要做动画
            startTime = SystemClock.uptimeMillis(); //开始时间
        }
    }

    /**
     * 显示图片到imageview.
     *
     * @param imageView  被用来显示图片的ImageView
     * @param context    Context
     * @param bitmap     img bitmap
     * @param loadedFrom 从哪里加载的图片
     * @param noFade     false -> 渐变淡入显示
     */
    public static void showBitmap(ImageView imageView, Context context, Bitmap bitmap,
            Picasso.LoadedFrom loadedFrom, boolean noFade, boolean debugging) {
        // The current drawable becomes the layer to fade from; a running AnimationDrawable is
        // stopped first, so it holds its current frame under the fade.
        Drawable placeholder = imageView.getDrawable();
        if (placeholder instanceof AnimationDrawable) {
            ((AnimationDrawable) placeholder).stop();
        }
        FadingBitmapDrawable transitionDrawable =
                new FadingBitmapDrawable(context, bitmap, placeholder, loadedFrom, noFade,
                        debugging);
        //渐变在draw(Canvas)里计算。
        imageView.setImageDrawable(transitionDrawable);
    }

    public boolean animating; //正在做动画中
    /**
     * Target alpha kept by setAlpha; draw scales it by the fade ratio and restores it after each
     * partial frame.
     */
    public int alpha = MAX_ALPHA;
    private static final int MAX_ALPHA = 255;
    public long startTime;
    public final boolean debugging; //DEBUG
    public final float density; //屏幕密度。
    public final Picasso.LoadedFrom loadedFrom; //判断是从哪里加载的图片
    public Drawable placeholder; //占位图，其实是前一个即将隐藏的drawable.

    @Override
    public void draw(Canvas canvas) {
        if (!animating) {
            super.draw(canvas);
        } else {
            //经过时间（毫秒）
            float elapsedTime = SystemClock.uptimeMillis() - startTime;
            //计算alpha.
            float ratio = elapsedTime / FADE_DURATION;
            //渐变完成
            if (ratio >= 1f) {
                // After 200 ms the placeholder is dropped for good, so later draws and the bounds,
                // alpha and filter forwarding skip it.
                animating = false;
                placeholder = null;
                super.draw(canvas);
            } else {
                //先画占位图
                if (placeholder != null) {
                    placeholder.draw(canvas);
                }
                // Example: after 50 ms the ratio is 0.25, so with alpha 255 the new image is drawn
                // at alpha 63 over the placeholder.
                int partialAlpha = (int) (alpha * ratio);
                //BitmapDrawable.setAlpha
                super.setAlpha(partialAlpha);
                super.draw(canvas); //新图片逐步升高透明度。
                // Calling super rather than this.setAlpha leaves the stored alpha and the
                // placeholder's alpha untouched, so the next frame scales from the full value
                // again.
                super.setAlpha(alpha);
                //API 10及以下手动请求重绘
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
                    invalidateSelf(); //请求重绘 drawable自身。这样图片才能逐渐显示。
                }
            }
        }
        // The triangle is drawn after the image on every frame, faded or not, so it stays on top.
        if (debugging) {
            drawDebugTriangle(canvas);
        }
    }

    @Override //当图片边界变化时, 通知占位图也相应变化。
    public void onBoundsChange(Rect bounds) {
        if (placeholder != null) {
            placeholder.setBounds(bounds);
        }

        super.onBoundsChange(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        if (placeholder != null) {
            placeholder.setAlpha(alpha);
        }
        super.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (placeholder != null) {
            placeholder.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }

    //直接显示drawable到imageview , start drawable animation.
    public static void setDrawableAndStart(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).start();
        }
    }

    /**
     * Sizes are dp times density; for example, on a density-2 screen the white triangle is 32 px
     * and the coloured one 30 px, which leaves a white edge along the diagonal. Green marks
     * MEMORY, blue marks DISK, and red marks any other source.
     */
    public final void drawDebugTriangle(Canvas canvas) {
        //第1次画白色三角，第2次（偏位0)在其上面画颜色三角。
        trianglePaint.setColor(Color.WHITE);
        canvas.drawPath(createTriangle(new Point(0, 0), (int) (16 * density)), trianglePaint);
        trianglePaint.setColor(loadedFrom == Picasso.LoadedFrom.MEMORY ? Color.GREEN : loadedFrom == Picasso.LoadedFrom.DISK ? Color.BLUE : Color.RED);
        canvas.drawPath(createTriangle(new Point(0, 0), (int) (15 * density)), trianglePaint);
    }

    /**
     * Builds a right triangle with its right angle at location: one side runs along x by the given
     * size, and the path then goes to the point that far down along y. Callers pass a size already
     * multiplied by density, and filling with the paint's default style closes the open path.
     */
    public static Path createTriangle(Point location, int sizeInDp) {
        Point p1 = new Point(location.x + sizeInDp, location.y);
        Point p2 = new Point(location.x, location.y + sizeInDp);
        Path path = new Path();
        path.moveTo(location.x, location.y);
        path.lineTo(p1.x, p1.y);
        path.lineTo(p2.x, p2.y);
        return path;
    }
}

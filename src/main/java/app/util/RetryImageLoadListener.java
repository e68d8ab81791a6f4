/*
 * Glide listener used by loadImageWithRetry. It holds a shared retry counter and, on each failure,
 * posts a RetryLoadTask with the next count; that task starts a new request with the same url,
 * drawables and options.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public final class RetryImageLoadListener implements RequestListener<Bitmap> {
    /**
     * loadImageWithRetry creates a new one-element array for each request.
     */
    public final int[] retryCounter;
    public final ImageView imageView;
    public final String imageUrl;
    public final int errorResId;
    public final int placeholderResId;
    public final RequestOptions requestOptions;

    public RetryImageLoadListener(int[] retryCounter, ImageView imageView, String imageUrl,
                                  int errorResId, int placeholderResId, RequestOptions requestOptions) {
        this.retryCounter = retryCounter;
        this.imageView = imageView;
        this.imageUrl = imageUrl;
        this.errorResId = errorResId;
        this.placeholderResId = placeholderResId;
        this.requestOptions = requestOptions;
    }

    /**
     * The count is compared before it is incremented. A chain starting at 0 posts tasks with 1, 2
     * and 3, and when the request started with 3 fails, 3 < 3 is false, so there are at most four
     * loads.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
        // 加载失败时重试，最多重试3次
        if (retryCounter[0]++ < 3) {
            ImageLoadUtils.getHandler().post(new RetryLoadTask(this, retryCounter[0]));
        }
        // Returning false lets Glide show the error drawable after each failure.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
        return false;
    }
}

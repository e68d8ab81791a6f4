/*
 * Glide listener used by loadImageInContext: when a bitmap load fails, it posts a ReloadImageTask
 * that calls loadImageSimple again for the same view and url.
 */
package app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ReloadImageListener implements RequestListener<Bitmap> {
    public final ImageView imageView;
    public final String imageUrl;

    public ReloadImageListener(ImageView imageView, String imageUrl) {
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    /**
     * Posting defers the new load until this callback has returned; the task reads imageView and
     * imageUrl from this listener.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<Bitmap> target, boolean b) {
        // 加载失败时重新加载
        ImageLoadUtils.getHandler().post(new ReloadImageTask(this));
        // Returning false lets Glide show the error drawable until the reload takes over.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
        return false;
    }
}

/*
 * Glide listener for Drawable loads that sees each success and failure without acting on either;
 * returning false from both callbacks lets Glide go on as usual, setting the resource or the error
 * drawable on the target.
 */
package app.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Drawable加载监听器
 */
public class DrawableLoadListener implements RequestListener<Drawable> {
    public final ImageLoadManager holder;

    public DrawableLoadListener(ImageLoadManager holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
        return false;
    }
}

/*
 * Glide target for the guide screen: when Glide finishes decoding a Bitmap, onResourceReady puts
 * it straight into the ImageView given at construction.
 */
package app.login.listener;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.welvavio.social.login.GuideActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 引导页面中把加载好的图片设置到ImageView
 */
public class GuideImageTarget extends SimpleTarget<Bitmap> {

    public final GuideActivity activity;
    public final ImageView imageView;

    /**
     * Both references stay held while this target lives, so the activity and view remain reachable
     * until the Glide request completes.
     */
    public GuideImageTarget(GuideActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The transition argument is ignored.
        imageView.setImageBitmap(resource);
    }
}

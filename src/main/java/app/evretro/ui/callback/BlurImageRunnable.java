/*
 * Runnable that hands a bitmap to a FaceReadFragment's verify view as the blurred background and
 * then reveals that background.
 */
package app.evretro.ui.callback;

import android.graphics.Bitmap;

import com.webank.facelight.ui.fragment.FaceReadFragment;

/**
 * 设置并展示模糊背景图
 */
public class BlurImageRunnable implements Runnable{
    public final FaceReadFragment fragment;
    public final Bitmap bitmap;

    public BlurImageRunnable(final FaceReadFragment fragment, final Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The image is set before showBlurImage, so the reveal always uses the bitmap this
        // runnable carries.
        FaceReadFragment.getFaceVerifyView(fragment).setBlurImageView(bitmap);
        FaceReadFragment.getFaceVerifyView(fragment).showBlurImage();
    }
}

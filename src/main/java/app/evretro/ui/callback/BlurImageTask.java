/*
 * Passes the bitmap to setBlurImageView on the object that b_2.h returns for the fragment, then
 * calls d() on that same object, so d() runs only after the image is set.
 */
package app.evretro.ui.callback;

import android.graphics.Bitmap;

public class BlurImageTask implements Runnable {
    public final Bitmap bitmap;
    public final com.webank.facelight.ui.a.b_2 fragment;

    public BlurImageTask(com.webank.facelight.ui.a.b_2 fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        com.webank.facelight.ui.a.b_2.h(this.fragment).setBlurImageView(this.bitmap);
        com.webank.facelight.ui.a.b_2.h(this.fragment).d();
    }
}

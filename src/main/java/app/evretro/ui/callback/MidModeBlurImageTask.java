/*
 * Runnable that passes the blurred bitmap to setBlurImageView on the object from d_2.b and then
 * calls its d method. The order matters: the image is set before the next step runs.
 */
package app.evretro.ui.callback;

import android.graphics.Bitmap;

import com.webank.facelight.ui.a.d_2;

/**
 * 获取模糊照片之后，启动一个Task用于完成后续操作
 */

public class MidModeBlurImageTask implements Runnable{

    public final d_2 fragment;
    public final Bitmap bitmap;

    public MidModeBlurImageTask(d_2 fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        d_2.b(fragment).setBlurImageView(bitmap);
        d_2.b(fragment).d();
    }
}

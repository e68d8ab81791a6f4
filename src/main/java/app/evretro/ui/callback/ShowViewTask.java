/*
 * Runnable that FaceReadHandlerCallback posts on message 100. It sets the view from c_2.H of the
 * callback's fragment to VISIBLE.
 */
package app.evretro.ui.callback;

import android.view.View;

import com.webank.facelight.ui.a.c_2;

/**
 * 显示大号数字视图
 */
public class ShowViewTask implements Runnable {

    public final FaceReadHandlerCallback callback;

    public ShowViewTask(FaceReadHandlerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        c_2.H(callback.fragment).setVisibility(View.VISIBLE);
    }
}

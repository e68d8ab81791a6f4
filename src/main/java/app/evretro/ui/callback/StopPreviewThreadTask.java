/*
 * Runnable that calls quit on the object from b_2.k and then stores a null Handler through b_2.a.
 * If b_2.k returns null, the task does nothing.
 */
package app.evretro.ui.callback;

import android.os.Handler;

import com.webank.facelight.ui.a.b_2;

/**
 * 退出并清空预览处理对象
 */
public class StopPreviewThreadTask implements Runnable{

    public final b_2 fragment;

    public StopPreviewThreadTask(b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (b_2.k(fragment) != null) {
            b_2.k(fragment).quit();
            b_2.a(fragment, (Handler) null);
        }
    }
}

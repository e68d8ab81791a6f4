/*
 * Posted by UploadResultListener.onError for failing codes, it calls c() on the object from b_2.h
 * with 1000 and a WaveErrorCallback that reports the error when invoked.
 */
package app.evretro.ui.callback;

public class DelayedErrorRunnable implements Runnable {
    public final UploadResultListener listener;

    public DelayedErrorRunnable(UploadResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        com.webank.facelight.ui.a.b_2.h(this.listener.fragment).c().a(1000, new WaveErrorCallback(this));
    }
}

/*
 * Posted by FadeInListener 1000 ms after a fade-in ends, it sends empty message 300 to the handler
 * that c_2.d returns for the listener's fragment.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.c_2;

import app.util.Logger;

public class BigTextFadeOutRunnable implements Runnable {
    public final FadeInListener listener;

    public BigTextFadeOutRunnable(FadeInListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Logger.debug("FaceReadFragment", "bigText FadeOut Begin!");
        c_2.d(this.listener.fragment).sendEmptyMessage(300);
    }
}

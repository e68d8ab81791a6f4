/*
 * Posted 300 ms after FadeOutListener reaches a count of 4 and calls f(...).d(), it then calls
 * c_2.y on the fragment.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.c_2;

public class DelayedStopRunnable implements Runnable {
    public final FadeOutListener listener;

    public DelayedStopRunnable(FadeOutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        c_2.y(this.listener.fragment);
    }
}

/*
 * Runnable that passes a fixed message to d_2.d when run; the result and failure tasks make the
 * same call with their error-domain strings.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.a.d_2;

public class MidModeStatusTask implements Runnable {
    public final d_2 fragment;
    public final String message;

    public MidModeStatusTask(d_2 fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        d_2.d(fragment, message);
    }
}

/*
 * Ends each big text fade-out by calling c_2.e and then checking the count from c_2.c. Below 4, it
 * shows the character of c_2.b at that index, passes the index to c_2.g and sends message 200; at
 * 4 or more, it calls f(...).d() and posts DelayedStopRunnable after 300 ms.
 */
package app.evretro.ui.callback;

import android.animation.Animator;

import com.webank.facelight.ui.a.c_2;

import app.util.Logger;
import app.util.MainThreadExecutor;

public class FadeOutListener extends c_2.a_2 {
    public final c_2 fragment;

    public FadeOutListener(c_2 fragment) {
        super(null);
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Like FadeInListener, it skips all steps when c_2.F returns true.
        if (!c_2.F(this.fragment)) {
            Logger.debug("FaceReadFragment", "bigText FadeOut End!");
            c_2.e(this.fragment);
            Logger.debug("FaceReadFragment", "after mNowNum is" + c_2.c(this.fragment));
            // For example, a count of 2 shows the third character of c_2.b. That string needs at
            // least 4 characters, or charAt throws.
            if (c_2.c(this.fragment) < 4) {
                String str = String.valueOf(c_2.b(this.fragment).charAt(c_2.c(this.fragment)));
                c_2.H(this.fragment).setText(str);
                c_2.g(this.fragment, c_2.c(this.fragment));
                Logger.debug("FaceReadFragment", "--------------MESSAGE_BIG_NUM_BEGIN-----------------");
                c_2.d(this.fragment).sendEmptyMessage(200);
                return;
            }
            Logger.debug("FaceReadFragment", "stop Record and upload!");
            c_2.f(this.fragment).d();
            MainThreadExecutor.postDelayed(new DelayedStopRunnable(this), 300);
        }
    }
}

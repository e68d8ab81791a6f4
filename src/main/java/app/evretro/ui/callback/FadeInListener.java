/*
 * Listens to the big text fade-in. The start only logs; the end sends message 100 and posts
 * BigTextFadeOutRunnable, which sends 300 one second later.
 */
package app.evretro.ui.callback;

import android.animation.Animator;

import com.webank.facelight.ui.a.c_2;

import app.util.Logger;

public class FadeInListener extends c_2.a_2 {
    public final c_2 fragment;

    public FadeInListener(c_2 fragment) {
        super(null);
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator arg0) {
        Logger.debug("FaceReadFragment", "mNowNum is" + c_2.c(this.fragment));
        Logger.debug("FaceReadFragment", "bigText FadeIn Start!");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // When c_2.F returns true, the end does nothing, so neither message 100 nor the delayed
        // fade-out follows.
        if (!c_2.F(this.fragment)) {
            Logger.debug("FaceReadFragment", "bigText FadeIn End!");
            c_2.d(this.fragment).sendEmptyMessage(100);
            c_2.d(this.fragment).postDelayed(new BigTextFadeOutRunnable(this), 1000);
        }
    }
}

/*
 * Waits for an animation to end and then runs an SvgaPlayTask on the popup activity, directly on
 * the thread that delivers the animation callback.
 */
package common.app.core.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welvavio.social.home.AllDialogActivity;

import app.listeners.SvgaPlayTask;

/**
 * When the heartbeat button's bounce ends, the heart animation starts on the popup.
 */
public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AllDialogActivity activity;

    public AnimatorEndListener(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animation can finish after the activity is closing or gone, and playback is then
        // skipped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new SvgaPlayTask(activity).run();
    }
}

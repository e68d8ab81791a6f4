/*
 * Mirrors a view animation's running state into the host dialog's isClosing flag, which is set
 * true when the animation starts and cleared when it ends; repeats change nothing.
 */
package app.gift.dialog;

import android.view.animation.Animation;

public class AnimationFlagListener implements Animation.AnimationListener {
    public final BaseAnimDialog2 host;

    public AnimationFlagListener(BaseAnimDialog2 host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        host.isClosing = false;
    }

    @Override
    public void onAnimationStart(Animation anim) {
        host.isClosing = true;
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }
}

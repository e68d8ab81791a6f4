package app.gift.dialog.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

/**
 * One show or hide animation of a dialog's content: the subclass puts its animators into
 * animatorSet in animateView, start plays them on the view over duration.
 */
public abstract class BaseAnimator {
    public AnimatorSet animatorSet = new AnimatorSet();
    public long duration = 500;
    public Animator.AnimatorListener listener;

    public abstract void animateView(View view);

    /** Puts the view back to its resting state before an animation. */
    public static void prepare(View view) {
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setRotation(0);
    }

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public BaseAnimator setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    /** Plays the animation on the target view. */
    public void setTarget(View view) {
        start(view);
    }

    public void start(View view) {
        prepare(view);
        animatorSet = new AnimatorSet();
        animateView(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}

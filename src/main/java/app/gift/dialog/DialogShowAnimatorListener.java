/*
 * Tracks the show animator on the dialog: animating stays true while it runs, which blocks touches
 * and back, and on a normal end the flag clears and auto-dismiss is scheduled.
 */
package app.gift.dialog;

import android.animation.Animator;

public class DialogShowAnimatorListener implements Animator.AnimatorListener {
    public final BaseBottomDialog2 dialog;

    @Override
    public void onAnimationCancel(Animator anim) {
        // Cancelling clears the flag but schedules no auto-dismiss.
        BaseBottomDialog2.setAnimating(dialog, false);
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        BaseBottomDialog2.setAnimating(dialog, false);
        BaseBottomDialog2.onShowAnimationEnd(dialog);
    }

    @Override
    public void onAnimationStart(Animator anim) {
        BaseBottomDialog2.setAnimating(dialog, true);
    }

    @Override
    public void onAnimationRepeat(Animator anim) {
    }

    public DialogShowAnimatorListener(BaseBottomDialog2 dialog) {
        this.dialog = dialog;
    }
}

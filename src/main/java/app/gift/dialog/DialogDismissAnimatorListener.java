/*
 * Links the dismiss animator to the dialog: touches are locked while it runs, and when it ends or
 * is cancelled the lock is cleared and dismissSafely closes the dialog.
 */
package app.gift.dialog;

import android.animation.Animator;

public class DialogDismissAnimatorListener implements Animator.AnimatorListener {
    public final BaseBottomDialog2 dialog;

    public DialogDismissAnimatorListener(BaseBottomDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationCancel(Animator anim) {
        // A cancelled animation still unlocks and closes, so the dialog cannot stay locked open.
        BaseBottomDialog2.setTouchLocked(dialog, false);
        dialog.dismissSafely();
    }

    @Override
    public void onAnimationEnd(Animator anim) {
        BaseBottomDialog2.setTouchLocked(dialog, false);
        dialog.dismissSafely();
    }

    @Override
    public void onAnimationStart(Animator anim) {
        BaseBottomDialog2.setTouchLocked(dialog, true);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

/*
 * Listener for the hide animation of BaseAnimDialog2: it marks the dialog as animating while the
 * animation runs and dismisses the dialog when it ends.
 */
package app.gift.dialog;

import android.view.animation.Animation;

public class DialogAnimationListener implements Animation.AnimationListener {
    public final BaseAnimDialog2 dialog;

    public DialogAnimationListener(BaseAnimDialog2 baseAnimDialog2) {
        this.dialog = baseAnimDialog2;
    }

    public void onAnimationEnd(Animation animation) {
        // The flag is cleared before dismissing, so the dialog no longer blocks touches or the
        // back key.
        this.dialog.isAnimating = false;
        this.dialog.dismissSafely();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.dialog.isAnimating = true;
    }
}

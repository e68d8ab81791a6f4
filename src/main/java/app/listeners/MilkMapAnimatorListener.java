/*
 * Ends one step of the map activity's tip animation. When an animation ends while the activity's
 * animating flag is set, the animated view is hidden, the first queued tip is dropped and the next
 * tip is offered. Start, cancel and repeat events are ignored.
 */
package app.listeners;

import android.animation.Animator;
import android.view.View;

import com.welvavio.social.home.MilkMapActivity;

public class MilkMapAnimatorListener implements Animator.AnimatorListener {
    public final MilkMapActivity activity;

    public MilkMapAnimatorListener(MilkMapActivity milkMapActivity) {
        this.activity = milkMapActivity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The flag check stops an end event that arrives with no value animation marked as running
        // from hiding the view or removing a tip.
        if (MilkMapActivity.isValueAnimating(this.activity)) {
            this.activity.valueAnimationView.setVisibility(View.GONE);
            // The emptiness check keeps remove(0) from throwing when the tip queue is already
            // empty.
            if (!MilkMapActivity.getTipBeans(this.activity).isEmpty()) {
                MilkMapActivity.getTipBeans(this.activity).remove(0);
            }
            // The flag is cleared before showTipsIfReady, so that call sees no animation running.
            MilkMapActivity.setValueAnimating(this.activity, false);
            this.activity.showTipsIfReady();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}

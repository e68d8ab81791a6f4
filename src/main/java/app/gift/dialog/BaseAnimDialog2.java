/*
 * Adds enter and exit animation to a bottom dialog. showWithAnim and dismissWithAnim run the
 * optional showAnimation or hideAnimation on the inherited content view, timed by animDuration,
 * and prepare the animators the subclass creates for contentView2 when that view is set. A
 * finished hide animation dismisses the dialog through DialogAnimationListener; with no
 * hideAnimation the dialog is dismissed at once. While isAnimating or isClosing is true, touches
 * and the back key are ignored.
 */
package app.gift.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import app.gift.dialog.anim.BaseAnimator;

/**
 * T is the concrete subclass itself, passed up to BaseBottomDialog2.
 */
public abstract class BaseAnimDialog2<T extends BaseAnimDialog2<T>> extends BaseBottomDialog2<T> {
    public View contentView2;
    public BaseAnimator hideAnimator;
    public Animation showAnimation;
    public Animation hideAnimation;
    /**
     * DialogAnimationListener sets this to true while the hide animation runs and back to false
     * when it ends.
     */
    public boolean isAnimating;
    public boolean isClosing;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;

    /**
     * Each factory may be called twice per use; a null result keeps whatever animator is already
     * stored.
     */
    public abstract BaseAnimator createHideAnimator();

    public abstract BaseAnimator createShowAnimator();

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // touches are swallowed while animating or closing
        return this.isAnimating || this.isClosing || super.dispatchTouchEvent(motionEvent);
    }

    public void dismissWithAnim() {
        Animation animation = this.hideAnimation;
        if (animation != null) {
            animation.setDuration(this.animDuration);
            this.hideAnimation.setAnimationListener(new DialogAnimationListener(this));
            // Dismissal waits for this animation, because its listener calls dismissSafely only at
            // the end.
            this.content.startAnimation(this.hideAnimation);
        } else {
            dismissSafely();
        }
        // Precondition: hideAnimator must be non-null here, either from the factory or from an
        // earlier assignment.
        if (this.contentView2 != null) {
            if (createHideAnimator() != null) {
                this.hideAnimator = createHideAnimator();
            }
            BaseAnimator dialogAnimator = this.hideAnimator;
            dialogAnimator.setDuration(this.animDuration);
            dialogAnimator.setTarget(this.contentView2);
        }
    }

    /**
     * Milliseconds, applied to both Animations and both animators each time they run.
     */
    public long animDuration = 350L;

    public BaseAnimDialog2(Context context) {
        super(context);
    }

    @Override
    public void onBackPressed() {
        if (!this.isAnimating && !this.isClosing) {
            super.onBackPressed();
        }
    }

    public void showWithAnim() {
        Animation animation = this.showAnimation;
        if (animation != null) {
            animation.setDuration(this.animDuration);
            this.showAnimation.setAnimationListener(new AnimationFlagListener(this));
            this.content.startAnimation(this.showAnimation);
        }
        if (this.contentView2 != null) {
            if (createShowAnimator() != null) {
                this.showAnimator2 = createShowAnimator();
            }
            BaseAnimator dialogAnimator = this.showAnimator2;
            dialogAnimator.setDuration(this.animDuration);
            dialogAnimator.setTarget(this.contentView2);
        }
    }
    /**
     * Animator run when the dialog shows
     */
    public BaseAnimator showAnimator2;

}

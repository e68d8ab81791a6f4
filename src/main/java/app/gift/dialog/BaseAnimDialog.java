/*
 * Base for bottom-anchored dialogs built on BaseAnimDialog2. It sets up a slide-in and a slide-out
 * TranslateAnimation and creates the scale animators lazily. Attaching to the window starts the
 * show animation through showWithAnim, and every dismiss is routed to dismissWithAnim. In onStart
 * the inherited root is stretched to fill the window, pinned to the bottom and padded with the
 * inherited margins.
 */
package app.gift.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import app.gift.dialog.anim.BaseAnimator;

public abstract class BaseAnimDialog<T extends BaseAnimDialog<T>> extends BaseAnimDialog2<T> {
    /**
     * Filled by createShowAnimator only while null, so a subclass can preset its own animator
     * before the first call.
     */
    public BaseAnimator showAnimator3;

    public BaseAnimator dismissAnimator2;

    public BaseAnimDialog(Context context) {
        this(context, null);
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the inherited animated path rather than closing at once.
        dismissWithAnim();
    }

    public BaseAnimDialog(final Context context, View contentView) {
        super(context);

        this.contentView2 = contentView;
        // slide in from the bottom edge / slide out to the bottom edge
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        // Offsets are fractions of the view's own height, so a 600 px tall view slides in from 600
        // px below its place to 0 and slides out from 0 to 600 px.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
    }

    @Override
    public BaseAnimator createShowAnimator() {
        // The same ScaleDownAnimator instance is reused on later calls, so it shrinks both axes
        // from 1 to 0.9 on show.
        if (showAnimator3 == null) showAnimator3 = new ScaleDownAnimator();
        return showAnimator3;
    }

    @Override
    public BaseAnimator createHideAnimator() {
        // The hide animator grows both axes from 0.9 back to 1 and is created once, then reused.
        if (dismissAnimator2 == null) dismissAnimator2 = new ScaleUpAnimator();
        return dismissAnimator2;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after super so the window exists before the show animation begins.
        showWithAnim();
    }

    private class ScaleUpAnimator extends BaseAnimator {
        @Override
        public void animateView(View view) {
            ObjectAnimator animRotX = ObjectAnimator.ofFloat(view, "scaleX", .9f, 1f);
            ObjectAnimator animRotY = ObjectAnimator.ofFloat(view, "scaleY", .9f, 1f);
            // Both axes run in one set, so width and height scale in step.
            animatorSet.playTogether(animRotX, animRotY);
        }
    }

    private class ScaleDownAnimator extends BaseAnimator {
        @Override
        public void animateView(View view) {
            ObjectAnimator animRotX = ObjectAnimator.ofFloat(view, "scaleX", 1f, .9f);
            ObjectAnimator animRotY = ObjectAnimator.ofFloat(view, "scaleY", 1f, .9f);
            animatorSet.playTogether(animRotX, animRotY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The root must fill the window so that its BOTTOM gravity can place the content at the
        // lower edge.
        root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        root.setGravity(Gravity.BOTTOM);
        getWindow().setGravity(Gravity.BOTTOM);
        // Margins become padding on the root, which insets the content from the window edges.
        root.setPadding(marginLeft, marginTop, marginRight, marginBottom);
    }

}

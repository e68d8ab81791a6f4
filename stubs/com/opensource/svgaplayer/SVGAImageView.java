// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGAImageView plays the frames of its SVGADrawable at the
// animation's frame rate, with loops, ranges, fill mode and the SVGACallback events.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.opensource.svgaplayer.utils.SVGARange;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward,
        Forward
    }

    private int loops;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void startAnimation() {
        startAnimation(null, false);
    }

    public void startAnimation(SVGARange range, final boolean reverse) {
        stopAnimation(false);
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) getDrawable();
        final SVGAVideoEntity videoItem = drawable.getVideoItem();
        final int startFrame = Math.max(0, range != null ? range.getLocation() : 0);
        final int endFrame = Math.min(videoItem.getFrames() - 1,
                range != null ? range.getLocation() + range.getLength() - 1 : Integer.MAX_VALUE);
        final int frameCount = Math.max(1, endFrame - startFrame + 1);
        animator = ValueAnimator.ofInt(startFrame, endFrame);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) (frameCount * (1000.0 / videoItem.getFPS())));
        animator.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        animator.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            if (reverse) {
                frame = endFrame - (frame - startFrame);
            }
            drawable.setCurrentFrame(frame);
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) videoItem.getFrames());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                if (canceled) {
                    return;
                }
                if (clearsAfterStop) {
                    setImageDrawable(null);
                } else if (fillMode == FillMode.Backward) {
                    drawable.setCurrentFrame(reverse ? endFrame : startFrame);
                }
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        isAnimating = true;
        animator.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        isAnimating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    /** Stops and lets go of the animation. */
    public void clear() {
        stopAnimation(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}

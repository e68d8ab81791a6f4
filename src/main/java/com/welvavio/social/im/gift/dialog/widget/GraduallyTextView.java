/*
 * Shows its text growing one character at a time, looping, while loading. setText stores the whole
 * text and restarts a running animation so the new text is used. startLoading animates an integer
 * from 0 to the text length and shows that many characters through the superclass setter, so
 * fullText keeps the whole text. stopLoading cancels the animation and puts the whole text back.
 */
package com.welvavio.social.im.gift.dialog.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * Loading text of LoadingDialog: while loading, the text set last is shown one character more at
 * a time, over and over, until stopLoading.
 */
public class GraduallyTextView extends AppCompatTextView {
    public CharSequence fullText;
    public ValueAnimator animator;
    public long charDuration = 300;

    public GraduallyTextView(Context context) {
        this(context, null);
    }

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null is stored as empty, so length() in startLoading always works.
        fullText = text == null ? "" : text;
        super.setText(text, type);
        if (isLoading()) {
            startLoading();
        }
    }

    public boolean isLoading() {
        return animator != null && animator.isRunning();
    }

    public void startLoading() {
        // Stops any earlier animator first so only one runs; this briefly shows the whole text.
        stopLoading();
        animator = ValueAnimator.ofInt(0, fullText.length());
        // One step per character: seven characters give 2100 ms per cycle, and empty text still
        // gets 300 ms rather than zero.
        animator.setDuration(Math.max(1, fullText.length()) * charDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // Goes through super.setText so this override does not replace fullText with the shortened
        // prefix.
        animator.addUpdateListener(animation -> super.setText(fullText.subSequence(0, (Integer) animation.getAnimatedValue()), BufferType.NORMAL));
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Also runs when nothing was animating, rewriting the whole text.
        super.setText(fullText, BufferType.NORMAL);
    }
}

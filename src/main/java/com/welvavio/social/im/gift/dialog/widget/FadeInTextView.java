/*
 * A text view that shows one full text while a repeating linear animation runs over the characters
 * of a second string. startTyping stores both strings, splits the second into one-character
 * entries and builds the animator once. start and stop then reset the reveal state and run or
 * cancel the animator, with each update handled by FadeInUpdateListener. onMeasure sets the width
 * to the measured full text plus three dots.
 */
package com.welvavio.social.im.gift.dialog.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import app.client.core.im.gift.dialog.helper.FadeInUpdateListener;

public class FadeInTextView extends AppCompatTextView {
    public Paint paint;
    public Rect textBounds = new Rect();
    /**
     * Holds the characters revealed so far; start and stop both empty it.
     */
    public StringBuffer typedText = new StringBuffer();
    public String fullText;
    public String[] chars;
    public int charCount;
    /**
     * -1 means no character is revealed yet, and start resets it to that value.
     */
    public int revealIndex = -1;
    public ValueAnimator animator;
    /**
     * Milliseconds per character, used to size the animator duration.
     */
    public long charDuration = 700;
    public boolean running = false;
    public FadeInListener listener;

    public FadeInTextView(Context context) {
        this(context, null);
    }

    public FadeInTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    public boolean isRunning() {
        return running;
    }

    public final void initAnimator() {
        // The animator is built only once, so a later startTyping with a different output keeps
        // the first range and duration.
        if (animator != null) return;
        // Runs 0..charCount over (charCount-1)*charDuration ms (never below 0), repeating until
        // stop, e.g. 4 chars gives 2100 ms.
        animator = ValueAnimator.ofInt(0, charCount);
        animator.setDuration(Math.max(0, charCount-1) * charDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new FadeInUpdateListener(this));
    }


    public FadeInTextView start() {
        // Does nothing until startTyping has been called with two non-null strings, since only
        // that path creates the animator.
        if (animator != null) {
            running = true;
            typedText.setLength(0);
            revealIndex = -1;
            animator.start();
        }
        return this;
    }

    public FadeInTextView stop() {
        if (animator != null) {
            running = false;
            typedText.setLength(0);
            animator.cancel();
        }
        return this;
    }

    public FadeInTextView startTyping(String text, String output) {
        if (text != null && output != null) {
            // Copies the view's text size into the paint so onMeasure measures at the same size as
            // the displayed text.
            paint.setTextSize(getTextSize());
            fullText = text;
            setText(fullText);
            charCount = output.length();
            chars = new String[charCount];
            for (int i = 0; i < charCount; i++) {
                chars[i] = output.substring(i, i + 1);
            }
            initAnimator();
        }
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the width from super.onMeasure with the paint's width of fullText plus "...",
        // and setWidth fixes the view at that pixel width.
        String temp = fullText + "...";
        int width = (int) (paint.measureText(temp));
        setWidth(width);
    }

    public interface FadeInListener {
        void onFinish();
    }
}

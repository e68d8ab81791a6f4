package com.welvavio.social.home.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.home.animation.RandomTextUpdateListener;

/**
 * TextView whose digits roll into place: start() puts each character some rows below its place
 * and RandomTextUpdateListener moves it up by its own step each frame until all have arrived.
 */
public class RandomTextView extends AppCompatTextView {

    public boolean running;
    public int count;
    public int[] offsets;
    public int[] steps;
    public ValueAnimator animator;
    /**
     * 0 gives each character its own speed, later ones faster; n gives all characters speed n.
     */
    public int speeds;

    public RandomTextView(Context context) {
        super(context);
    }

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isRunning(RandomTextView view) {
        // the digits have all arrived once no offset is left, whether or not a frame was drawn
        boolean moving = false;
        for (int i = 0; view.offsets != null && i < view.offsets.length; i++) {
            moving |= view.offsets[i] > 0;
        }
        return view.running && moving;
    }

    public static int getCount(RandomTextView view) {
        return view.count;
    }

    public static int[] getOffsets(RandomTextView view) {
        return view.offsets;
    }

    public static int[] getSteps(RandomTextView view) {
        return view.steps;
    }

    public static void stopAnimation(RandomTextView view) {
        if (view.animator != null) {
            view.animator.cancel();
            view.animator = null;
        }
        view.invalidate();
    }

    public void setSpeeds(int speeds) {
        this.speeds = speeds;
    }

    public void start() {
        CharSequence text = getText();
        count = text.length();
        offsets = new int[count];
        steps = new int[count];
        int height = getLineHeight();
        for (int i = 0; i < count; i++) {
            steps[i] = Math.max(1, height / 10) * (speeds == 0 ? i + 1 : speeds);
            offsets[i] = height * (i + 2);
        }
        running = count > 0;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Long.MAX_VALUE);
        animator.addUpdateListener(new RandomTextUpdateListener(this));
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (animator == null || offsets == null) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        CharSequence text = getText();
        float x = getPaddingLeft();
        float baseline = getBaseline();
        boolean moving = false;
        for (int i = 0; i < count && i < text.length(); i++) {
            if (offsets[i] < 0) {
                offsets[i] = 0;
            }
            moving |= offsets[i] > 0;
            String c = String.valueOf(text.charAt(i));
            canvas.drawText(c, x, baseline + offsets[i], paint);
            x += paint.measureText(c);
        }
        running = moving;
    }
}

// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): the turning progress mark of the classic header.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

/**
 * Draws a turning 270° arc, where the library's mark is a ring of spokes.
 */
public class ProgressDrawable extends PaintDrawable implements Animatable {
    private final ValueAnimator mAnimator = ValueAnimator.ofInt(0, 360);
    private int mDegrees;

    public ProgressDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mDegrees = (int) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        RectF r = new RectF(getBounds());
        float stroke = Math.max(1f, r.width() / 10);
        mPaint.setStrokeWidth(stroke);
        r.inset(stroke, stroke);
        canvas.drawArc(r, mDegrees, 270, false, mPaint);
    }

    @Override
    public void start() {
        if (!mAnimator.isRunning()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }
}

package com.welvavio.social.image.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar over the video's seconds with two handles; the part between them is what is kept. Each
 * move of a handle reports the first and last second kept.
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChanged(RangeBar rangeBar, int leftIndex, int rightIndex);
    }

    public int tickCount = 1;
    public int leftIndex;
    public int rightIndex;
    public OnRangeBarChangeListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Seconds on the bar; the handles start at both ends. */
    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(1, tickCount);
        setThumbIndices(0, this.tickCount - 1);
    }

    public void setThumbIndices(int left, int right) {
        leftIndex = Math.max(0, Math.min(left, tickCount - 1));
        rightIndex = Math.max(leftIndex, Math.min(right, tickCount - 1));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftIndex, rightIndex);
        }
    }

    public float xOf(int index) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (tickCount <= 1 ? 0 : width * index / (float) (tickCount - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || tickCount <= 1) {
            return false;
        }
        int index = Math.round((event.getX() - getPaddingLeft()) * (tickCount - 1) / (float) width);
        if (Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex) {
            setThumbIndices(index, rightIndex);
        } else {
            setThumbIndices(leftIndex, index);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(getPaddingLeft(), middle - 2, getWidth() - getPaddingRight(), middle + 2, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(xOf(leftIndex), middle - 4, xOf(rightIndex), middle + 4, paint);
        canvas.drawCircle(xOf(leftIndex), middle, 12, paint);
        canvas.drawCircle(xOf(rightIndex), middle, 12, paint);
    }
}

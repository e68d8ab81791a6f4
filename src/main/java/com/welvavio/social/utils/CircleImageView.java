/*
 * Clips the image's drawing to the largest circle centered in the view. The clip is recomputed on
 * every draw, so it follows size changes.
 */
package com.welvavio.social.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn inside a circle.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused across draws rather than allocated each frame, and reset before each use.
     */
    public final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side; for a 100x60 view that gives a circle of radius 30
        // centered at (50, 30).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore bracket the clip so that it does not affect drawing after this view.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

/*
 * Mutable state of one falling bitmap, moved and drawn on each draw() call. Each frame shifts x by
 * the sine of angle and adds speed to y, and once the particle leaves the area, reset() sends it
 * back above the top. Fields are public and set from outside. bitmap must be set before draw, and
 * random is needed when drifting, randomSpeed or randomAngle is on.
 */
package app.view.falling;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

/**
 * 自定义的下落粒子Class;
 */
public class FallingParticle {

    public Bitmap bitmap;
    public float x;
    public float y;
    public float speed;
    public float angle;
    public int areaWidth;
    public int areaHeight;
    public float startY;
    public int baseSpeed;
    public boolean drifting;
    public int swayRange;
    public boolean randomAngle;
    public boolean randomSpeed;
    public Random random;

    /**
     * draw drift
     * @param canvas send Canvas
     */
    public void draw(Canvas canvas) {
        updatePosition();
        canvas.drawBitmap(bitmap, x, y, null);
    }

    public final void updatePosition() {
        drift();
        fall();
        if (y > areaHeight
                || x < -bitmap.getWidth()
                || x > areaWidth + bitmap.getWidth())
            reset();
    }

    public final void drift() {
        // Since |sin| is at most 1, x moves at most 10 px per frame.
        x += Math.sin(angle) * 10;
        if (drifting)
            angle += (random.nextBoolean() ? -1 : 1) * Math.random() * 0.0025;
    }

    public final void fall() {
        y += speed;
    }

    public final void resetSpeed() {
        if (randomSpeed)
            speed = (float) ((random.nextInt(3) + 1) * 0.1 + 1.0) * baseSpeed;
        else
            speed = baseSpeed;
    }

    public final void resetAngle() {
        if (randomAngle)
            angle = (random.nextBoolean() ? -1 : 1) * (float) (Math.random() * (float) swayRange / 50);
        else
            angle = swayRange / 50f;
        // swayRange 100 gives 2.0 without randomAngle, clamped here to about 1.571.
        if (angle > (float) (Math.PI / 2))
            angle = (float) (Math.PI / 2);
        else if (angle < (float) (-Math.PI / 2))
            angle = (float) (-Math.PI / 2);
    }

    public void reset() {
        // x keeps its last value; only y, speed and angle are reset.
        y = -startY;
        resetSpeed();
        resetAngle();
    }

    public float getY() {
        return y;
    }
}

/*
 * A seek-bar thumb drawn either as a bitmap or as a filled circle. It keeps its own x position, a
 * fixed y, a selected flag and a square touch area. The constructor picks the drawing mode once.
 * TickLine reads the x position to snap the thumb to a tick, and draw renders the pressed or
 * normal look from the selected flag.
 */
package app.gallery.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.TypedValue;

public class SeekThumb {
    /**
     * Stretches the bitmap to the requested size with one scale matrix; taking 80x40 to 40x40 uses
     * factors 0.5 and 1.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Half the side of the square hit box, in pixels.
     */
    public final float touchRadius;
    public final float bitmapHalfWidth;
    public final float bitmapHalfHeight;
    public float positionX;
    public final float positionY;

    public int pressedColor;
    public int normalColor;
    public float radius;

    public final float pressedHalfWidth;
    public final float pressedHalfHeight;

    public Paint normalPaint;
    public Paint pressedPaint;

    public Bitmap normalBitmap;
    public Bitmap pressedBitmap;

    public boolean selected = false;

    public boolean useBitmap;

    public SeekThumb(Context context, float positionY, int normalColor, int pressedColor, float radius, int drawable, int drawablePressed) {

        Resources resources = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(resources, drawable);
        // Both drawables are squeezed to half their width at full height, so an 80x40 image
        // becomes 40x40.
        normalBitmap = scaleBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight());
        Bitmap pressed = BitmapFactory.decodeResource(resources, drawablePressed);
        pressedBitmap = scaleBitmap(pressed, pressed.getWidth() / 2, pressed.getHeight());
        // -1 marks an argument as unset. Supplying any one of the radius or the two colours
        // selects circle drawing, and leaving all three unset selects the bitmaps. Because -1 is
        // also opaque white as an ARGB int, white passed as a colour reads as unset.
        if (radius != -1 || normalColor != -1 || pressedColor != -1) {
            useBitmap = false;

            if (radius == -1) {
                this.radius = 14f;
            } else {
                this.radius = radius;
            }

            // The radius, given or defaulted to 14, is treated as dp, so at density 2 the default
            // becomes 28 pixels.
            this.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.radius, resources.getDisplayMetrics());

            if (normalColor == -1) {
                this.normalColor = 0xFF33B5E5;
            } else {
                this.normalColor = normalColor;
            }

            if (pressedColor == -1) {
                this.pressedColor = 0xFF33B5E5;
            } else {
                this.pressedColor = pressedColor;
            }

            normalPaint = new Paint();
            normalPaint.setColor(this.normalColor);
            normalPaint.setAntiAlias(true);

            pressedPaint = new Paint();
            pressedPaint.setColor(this.pressedColor);
            pressedPaint.setAntiAlias(true);
        } else {
            useBitmap = true;
        }
        // Half sizes are taken in both modes, since positionX starts from the bitmap's half width.
        bitmapHalfWidth = normalBitmap.getWidth() / 2f;
        bitmapHalfHeight = normalBitmap.getHeight() / 2f;
        pressedHalfWidth = pressedBitmap.getWidth() / 2f;
        pressedHalfHeight = pressedBitmap.getHeight() / 2f;
        // Uses the raw radius argument, cut to an int and raised to at least 24, as dp. An unset
        // radius gives 24 dp, and a radius of 30 gives 30 dp.
        touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) Math.max(24, radius), resources.getDisplayMetrics());
        // Starting at half the bitmap width puts the bitmap's left edge at x zero.
        this.positionX = bitmapHalfWidth;
        this.positionY = positionY;
    }

    public float getPositionX() {
        return positionX;
    }

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        selected = true;
    }

    public void deselect() {
        selected = false;
    }

    public float getHalfWidth() {
        return bitmapHalfWidth;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public boolean isTouched(float touchPositionX, float touchPositionY) {
        // The hit test is a square of half side touchRadius around the centre, not a circle.
        boolean x = Math.abs(touchPositionX - positionX) <= touchRadius;
        boolean y = Math.abs(touchPositionY - positionY) <= touchRadius;
        return x && y;
    }

    public void draw(final Canvas canvas) {
        if (this.useBitmap) {
            // Each bitmap is centred on the position using its own half sizes, since the two
            // states can differ in size.
            Bitmap drawBit = selected ? pressedBitmap : normalBitmap;
            if (selected) {
                canvas.drawBitmap(drawBit, positionX - pressedHalfWidth, positionY - pressedHalfHeight, null);
            } else {
                canvas.drawBitmap(drawBit, positionX - bitmapHalfWidth, positionY - bitmapHalfHeight, null);
            }
        } else {
            if (selected) {
                canvas.drawCircle(positionX, positionY, radius, pressedPaint);
            } else {
                canvas.drawCircle(positionX, positionY, radius, normalPaint);
            }
        }

    }
}

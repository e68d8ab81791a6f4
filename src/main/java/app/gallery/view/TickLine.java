/*
 * Describes a horizontal line of evenly spaced ticks from startX to startX plus length, with a
 * paint for drawing them and a vertical tick span centred on centerY. snapToTick moves a
 * SeekThumb's x to the nearest tick by way of indexOf.
 */
package app.gallery.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class TickLine {
    public final float startX;
    public final float endX;
    public final float centerY;
    public float segmentWidth;

    public int segmentCount = 0;
    public final float size;
    public final float top;
    public final float bottom;

    public final Paint paint;

    public TickLine(Context context, float startX, float centerY, float length, int tickCount, float size, float width, int color) {
        this.startX = startX;
        this.endX = startX + length;
        this.centerY = centerY;

        // n ticks bound n minus 1 gaps, so a length of 100 with 5 ticks gives 4 gaps of 25.
        this.segmentCount = tickCount - 1;
        this.segmentWidth = length / segmentCount;

        // Tick height is given in dp, and top and bottom split it evenly about centerY. The stroke
        // width stays in raw units.
        this.size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, context.getResources().getDisplayMetrics());
        this.top = centerY - this.size / 2;
        this.bottom = centerY + this.size / 2;

        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(width);
        paint.setAntiAlias(true);
    }

    public float getStartX() {
        return startX;
    }

    public float getEndX() {
        return endX;
    }

    public float snapToTick(SeekThumb thumb) {
        int i = indexOf(thumb);
        return startX + i * segmentWidth;
    }

    // Index of the tick nearest to the thumb's position.
    public int indexOf(SeekThumb thumb) {
        float x = thumb.getPositionX();
        x -= startX;

        // Adding half a gap before the integer cut rounds to the nearest tick. With startX 10 and
        // a gap of 25, a thumb at 48 gives (38 + 12.5) / 25 = 2.02, so index 2 and a snap position
        // of 60.
        return (int) ((x + (segmentWidth / 2)) / segmentWidth);
    }
}

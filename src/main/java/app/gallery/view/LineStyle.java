/*
 * Holds a line's horizontal start and an anti-aliased paint whose stroke width is the given size
 * converted from dp to pixels.
 */
package app.gallery.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class LineStyle {
    public final float strokeWidth;
    public final float startX;

    public final Paint paint;

    public LineStyle(Context context, float startX, float textSize, int color) {
        // At density 3, a textSize of 2 becomes a 6-pixel stroke; startX is kept as given, with no
        // conversion.
        this.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, context.getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);

        this.startX = startX;
    }
}

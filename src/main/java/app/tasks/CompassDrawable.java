/*
 * Drawable that paints a background color, then one bitmap stretched into a target band, then a
 * stroked border around the canvas clip bounds, all using values read from the fi view. getOpacity
 * returns 0, and the alpha and color filter setters do nothing.
 */
package app.tasks;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.amap.api.col.sl3.fi;

public final class CompassDrawable extends Drawable {
    public final fi scaleView;

    public CompassDrawable(fi scaleView) {
        this.scaleView = scaleView;
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void setAlpha(int arg0) {

    }

    @Override
    public final void setColorFilter(ColorFilter arg0) {

    }

    @Override
    public final void draw(Canvas canvas) {
        // Any Throwable while drawing is caught and ignored, leaving whatever was already painted.
        try {
            canvas.drawColor(fi.g(scaleView));
            Paint xPaint = new Paint();
            Rect leftRect = new Rect();
            Rect rightRect = new Rect();
            // The source rectangle covers the whole bitmap, from (0,0) to its width and height.
            leftRect.left = 0;
            leftRect.top = 0;
            leftRect.right = 0 + fi.h(scaleView).getWidth();
            leftRect.bottom = 0 + fi.h(scaleView).getHeight();
            // The destination runs from x 0 to fi.j and between the two entries of fi.i
            // vertically, so drawBitmap scales to that band; with fi.i = {10, 50} and fi.j = 100
            // the bitmap fills a 100 by 40 area.
            rightRect.left = 0;
            rightRect.top = fi.i(scaleView)[0];
            rightRect.right = 0 + fi.j(scaleView);
            rightRect.bottom = fi.i(scaleView)[1];
            canvas.drawBitmap(fi.h(scaleView), leftRect, rightRect, xPaint);
            Paint paint = new Paint();

            // The border follows the clip bounds, not the bitmap rectangle, using color fi.k and
            // stroke width fi.l.
            Rect rect = canvas.getClipBounds();
            paint.setColor(fi.k(scaleView));
            paint.setStyle(Paint.Style.STROKE);

            paint.setStrokeWidth(fi.l(scaleView));
            canvas.drawRect(rect, paint);
        } catch (Throwable e) {

        }
    }
}

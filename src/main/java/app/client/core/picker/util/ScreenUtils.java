/*
 * Returns the display size in pixels from the context's resources.
 */
package app.client.core.picker.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen size for the picker's folder popup.
 */
public class ScreenUtils {
    /**
     * The point's x is the width and y is the height.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}

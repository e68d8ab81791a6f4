/*
 * Decides once per process whether the display is elongated, caching the answer in two static
 * flags so later calls return it without querying the WindowManager again.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class ScreenRatio {
    public static volatile boolean checked;
    public static volatile boolean longScreen;

    public static boolean isLongScreen(Context context) {
        if (checked){
            return longScreen;
        }
        // checked is set before measuring, so an API level below 21 or a missing WindowManager
        // caches false for good.
        checked = true;
        longScreen = false;
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();

            display.getRealSize(point);
            int width = point.x;
            int height = point.y;
            float longSide;
            float shortSide;
            if (width < height) {
                longSide = height;
                shortSide = width;
            } else {
                longSide = width;
                shortSide = height;
            }
            // Compares the long side with the short side regardless of orientation. For example,
            // 1080×2160 gives 2.0 and counts as long, while 1080×1920 gives about 1.78 and does
            // not.
            if (longSide / shortSide >= 1.97f) {
                longScreen = true;
            }
        }
        return longScreen;
    }
}

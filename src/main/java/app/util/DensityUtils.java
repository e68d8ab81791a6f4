/*
 * Converts between dp and px using the display density, and reads the screen width in pixels from
 * the default display.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtils {

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Truncates rather than rounds, so 10 dp at density 2.75 gives 27.5, cast to 27 px.
        return (int) (dp * scale);
    }

    /**
     * px转dp
     */
    public static int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 55 px at density 2.0 gives 27.5 + 0.5,
        // cast to 28.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width;
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            width = outMetrics.widthPixels;
        } else {
            // A missing WindowManager gives width 0 instead of an exception.
            width = 0;
        }
        return width;
    }
}

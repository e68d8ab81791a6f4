/*
 * Converts density-independent pixels to pixels using the system display density.
 */
package com.welvavio.social.im.gift.dialog.widget;

import android.content.res.Resources;

public class DimenUtils {

    public enum EScreenDensity {
        XXHDPI,
        XHDPI,
        HDPI,
        MDPI;
    }

    public static float dipToPx(float dip) {
        return dip * Resources.getSystem().getDisplayMetrics().density;
    }
    public static int dipToPxRounded(float dip) {
        // Adding 0.5 before truncating rounds: at density 3, 1.3 dip gives 3.9 px, then 4.4, which
        // becomes 4.
        return (int) (dipToPx(dip) + 0.5f);
    }
}

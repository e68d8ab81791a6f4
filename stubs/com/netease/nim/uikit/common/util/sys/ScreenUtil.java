// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.util.sys.ScreenUtil): screen
// sizes of the device, in pixels.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * metrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    /** The width dialogs take: 85% of the narrower screen side. */
    public static int getDialogWidth() {
        return (int) (Math.min(getDisplayWidth(), getDisplayHeight()) * 0.85f);
    }
}

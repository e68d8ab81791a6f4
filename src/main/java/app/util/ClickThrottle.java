/*
 * Debounces clicks: isFastClick returns true for taps within intervalMs of the last accepted tap.
 * Only accepted taps update lastClickTime, so a burst of rapid taps stays blocked until intervalMs
 * passes after the last accepted one.
 */
package app.util;

import android.os.SystemClock;

/**
 * 点击防抖
 */
public class ClickThrottle {
    /**
     * 上一点击时间
     **/
    public static long lastClickTime;

    /**
     * 获取时差
     **/
    public static int intervalMs = 800;

    /**
     * 判断是否是快速点击 true:忽略本次点击
     */
    public static boolean isFastClick() {
        long currentClickTime = SystemClock.elapsedRealtime();
        if (currentClickTime - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }
}

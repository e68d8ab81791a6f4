/*
 * Thin wrappers over android.util.Log: each method writes one message at one level (error, info,
 * debug, warn or verbose), under either a fixed tag or the caller's tag, but only once isEnabled
 * allows it.
 */
package app.util;

import android.util.Log;

public class Logger {
    /**
     * The one-argument overloads use the fixed tags "L(e):" and "L(i):" in place of a caller's
     * tag.
     */
    public static void error(String message) {
        if (Logger.isEnabled()) {
            Log.e("L(e):", message);
        }
    }

    public static void info(String message) {
        if (Logger.isEnabled()) {
            Log.i("L(i):", message);
        }
    }

    public static void debug(String tag, String message) {
        if (Logger.isEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (Logger.isEnabled()) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (Logger.isEnabled()) {
            Log.e(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (Logger.isEnabled()) {
            Log.w(tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (Logger.isEnabled()) {
            Log.v(tag, message);
        }
    }

    /**
     * The single switch that every method checks; it returns false, so each call returns without
     * writing.
     */
    public static boolean isEnabled() {
        return false;
    }
}

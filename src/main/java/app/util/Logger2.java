package app.util;

import android.util.Log;

public class Logger2 {
    public static void error(String message) {
        if (Logger2.isEnabled()) {
            Log.e("L(e):", message);
        }
    }

    public static void info(String message) {
        if (Logger2.isEnabled()) {
            Log.i("L(i):", message);
        }
    }

    public static void debug(String tag, String message) {
        if (Logger2.isEnabled()) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (Logger2.isEnabled()) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (Logger2.isEnabled()) {
            Log.e(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (Logger2.isEnabled()) {
            Log.w(tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (Logger2.isEnabled()) {
            Log.v(tag, message);
        }
    }

    public static boolean isEnabled() {
        return false;
    }
}

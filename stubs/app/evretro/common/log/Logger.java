// Stand-in for the WeBank face SDK's logger (app.evretro.common.log.Logger): writes to the Android log.
package app.evretro.common.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "FaceSdk";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

// Stand-in for the WeBank face SDK's logger (app.evretro.common.log.SdkLogger): writes to the Android log.
package app.evretro.common.log;

import android.util.Log;

public class SdkLogger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

// Stand-in for the crash-reporting SDK (a Bugly-like service): no report server can be had here.
// init() installs a handler that logs an uncaught exception and hands it on to the previous
// handler; nothing is uploaded.
package lib.crash;

import android.content.Context;
import android.util.Log;

public class CrashReporter {

    public static class Strategy {
        public boolean uploadProcess = true;

        public Strategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }

    public static void init(Context context, String appId, boolean debug, final Strategy strategy) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            if (strategy.uploadProcess) {
                Log.e("CrashReporter", "uncaught in " + thread.getName(), error);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}

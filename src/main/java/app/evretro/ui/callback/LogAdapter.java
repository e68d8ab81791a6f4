/*
 * Adapts CameraLog.Delegate to app.util.Logger. At each of the five levels, fmt is formatted with
 * args through String.format and logged, and then the throwable's stack trace is logged as a
 * second entry with the same tag and level.
 */
package app.evretro.ui.callback;

import android.util.Log;

import app.vendor.camera.core.log.CameraLog;
import app.util.Logger;

public class LogAdapter extends CameraLog.Delegate {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public LogAdapter(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void debug(String tag, Throwable throwable, String fmt, Object... args) {
        // If fmt's placeholders do not match args, String.format throws IllegalFormatException
        // before either entry is logged; this holds for every level below.
        Logger.debug(tag, String.format(fmt, args));
        Logger.debug(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void error(String tag, Throwable throwable, String fmt, Object... args) {
        Logger.error(tag, String.format(fmt, args));
        Logger.error(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void info(String tag, Throwable throwable, String fmt, Object... args) {
        Logger.info(tag, String.format(fmt, args));
        Logger.info(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void verbose(String tag, Throwable throwable, String fmt, Object... args) {
        Logger.verbose(tag, String.format(fmt, args));
        Logger.verbose(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void warn(String tag, Throwable throwable, String fmt, Object... args) {
        Logger.warn(tag, String.format(fmt, args));
        Logger.warn(tag, Log.getStackTraceString(throwable));
    }
}

package app.evretro.ui.callback;

import android.util.Log;

import app.vendor.camera.core.log.CameraLog;
import app.util.Logger2;

/**
 * Each level writes the formatted message and then the stack trace as two separate entries.
 */
public class LogAdapter extends CameraLog.Delegate {
    public final com.webank.facelight.ui.a.d_2 fragment;

    public LogAdapter(com.webank.facelight.ui.a.d_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void debug(String tag, Throwable throwable, String fmt, Object... args) {
        // String.format throws IllegalFormatException when fmt and args do not match;
        // getStackTraceString returns an empty string for a null throwable.
        Logger2.debug(tag, String.format(fmt, args));
        Logger2.debug(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void error(String tag, Throwable throwable, String fmt, Object... args) {
        Logger2.error(tag, String.format(fmt, args));
        Logger2.error(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void info(String tag, Throwable throwable, String fmt, Object... args) {
        Logger2.info(tag, String.format(fmt, args));
        Logger2.info(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void verbose(String tag, Throwable throwable, String fmt, Object... args) {
        Logger2.verbose(tag, String.format(fmt, args));
        Logger2.verbose(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void warn(String tag, Throwable throwable, String fmt, Object... args) {
        Logger2.warn(tag, String.format(fmt, args));
        Logger2.warn(tag, Log.getStackTraceString(throwable));
    }
}

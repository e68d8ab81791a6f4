/*
 * Log delegate that routes CameraLogger output into the app Logger at the same level. Every level
 * method formats the message with String.format and logs it. It then logs the throwable's stack
 * trace as a second entry under the same tag and level.
 */
package app.evretro.ui.callback;

import android.util.Log;

import com.webank.facelight.ui.fragment.FaceReadFragment;

import app.util.Logger;
import app.evretro.camera.core.log.CameraLogger;

/**
 * 将日志连同异常堆栈转发给Logger
 */
public class FaceReadLogAdapter extends CameraLogger.LogDelegate {

    public final FaceReadFragment fragment;

    public FaceReadLogAdapter(final FaceReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void debug(String tag, Throwable throwable, String s, Object... objects) {
        // String.format throws if the format string and arguments do not match. A malformed
        // message therefore fails here, not in Logger.
        Logger.debug(tag, String.format(s, objects));
        // The stack trace is a separate call, so one delegate call yields two Logger entries, the
        // formatted message first.
        Logger.debug(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void warn(String tag, Throwable throwable, String s, Object... objects) {
        Logger.warn(tag, String.format(s, objects));
        Logger.warn(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void info(String tag, Throwable throwable, String s, Object... objects) {
        Logger.info(tag, String.format(s, objects));
        Logger.info(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void verbose(String tag, Throwable throwable, String s, Object... objects) {
        Logger.verbose(tag, String.format(s, objects));
        Logger.verbose(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void error(String tag, Throwable throwable, String s, Object... objects) {
        // Each of the five level methods follows this pattern and maps to the Logger method of the
        // same name.
        Logger.error(tag, String.format(s, objects));
        Logger.error(tag, Log.getStackTraceString(throwable));
    }
}

/*
 * Bridges the camera library's log delegate to the app Logger: each level formats msg with args
 * through String.format and logs it, then logs the throwable's stack trace at the same level and
 * under the same tag.
 */
package app.evretro.ui.callback;

import android.util.Log;

import app.evretro.camera.core.log.CameraLog;
import app.util.Logger;

import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * FaceLiveFragment
 */
public class LoggerAdapter extends CameraLog.Delegate {
    public final FaceLiveFragment fragment;

    public LoggerAdapter(FaceLiveFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void debug(String tag, Throwable throwable, String msg, Object... args) {
        // String.format throws IllegalFormatException when msg and args don't match, e.g. "%d"
        // with a String argument; a null throwable gives an empty string from
        // Log.getStackTraceString.
        Logger.debug(tag, String.format(msg, args));
        Logger.debug(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void warn(String tag, Throwable throwable, String msg, Object... args) {
        Logger.warn(tag, String.format(msg, args));
        Logger.warn(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void info(String tag, Throwable throwable, String msg, Object... args) {
        Logger.info(tag, String.format(msg, args));
        Logger.info(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void verbose(String tag, Throwable throwable, String msg, Object... args) {
        Logger.verbose(tag, String.format(msg, args));
        Logger.verbose(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void error(String tag, Throwable throwable, String msg, Object... args) {
        Logger.error(tag, String.format(msg, args));
        Logger.error(tag, Log.getStackTraceString(throwable));
    }
}

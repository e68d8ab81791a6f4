// Stand-in for the WeBank face SDK's camera kit (app.evretro.camera.core.log.CameraLogger):
// the kit's log: the type a log sink extends.
package app.evretro.camera.core.log;

public class CameraLogger {
    public abstract static class LogDelegate {
        public abstract void debug(String tag, Throwable throwable, String format, Object... args);

        public abstract void warn(String tag, Throwable throwable, String format, Object... args);

        public abstract void info(String tag, Throwable throwable, String format, Object... args);

        public abstract void verbose(String tag, Throwable throwable, String format, Object... args);

        public abstract void error(String tag, Throwable throwable, String format, Object... args);
    }
}

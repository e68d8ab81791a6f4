// Stand-in for the WeBank face SDK's camera kit (app.vendor.camera.core.log.CameraLog):
// the kit's log: the type a log sink extends.
package app.vendor.camera.core.log;

public class CameraLog {
    public abstract static class Delegate {
        public abstract void debug(String tag, Throwable throwable, String format, Object... args);

        public abstract void warn(String tag, Throwable throwable, String format, Object... args);

        public abstract void info(String tag, Throwable throwable, String format, Object... args);

        public abstract void verbose(String tag, Throwable throwable, String format, Object... args);

        public abstract void error(String tag, Throwable throwable, String format, Object... args);
    }
}

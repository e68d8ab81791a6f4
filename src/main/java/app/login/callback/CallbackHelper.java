/*
 * Holds discard, which ignores the callback it is given and does nothing.
 */
package app.login.callback;

public final class CallbackHelper {

    /**
     * 不执行任何操作
     */
    public static void discard(ResultCallback callback) {
    }
}

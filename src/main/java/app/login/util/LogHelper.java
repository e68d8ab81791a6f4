/*
 * Gives log, which accepts a message and does nothing with it.
 */
package app.login.util;

public class LogHelper {

    public static void log(String msg) {
    }
}

/*
 * Thin logging wrapper over app.util.Logger. The two-argument methods log under the caller's tag
 * and the one-argument ones under TAG. Every method that takes a string is gated by DEBUG.
 */
package com.netease.nim.uikit.attachment;

import app.util.Logger;

/**
 * 日志打印工具
 */

public class JLog {

    /**
     * This is a compile-time true, so the string methods always forward. Setting it to false
     * silences them all, but not e(Exception).
     */
    public final static boolean DEBUG = true;
    public static final String TAG = "JPark";

    public static void d(String tag, String log) {
        if (DEBUG) {
            Logger.debug(tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (DEBUG) {
            Logger.error(tag, log);
        }
    }

    public static void i(String tag, String log) {
        if (DEBUG) {
            Logger.info(tag, log);
        }
    }

    public static void v(String tag, String log) {
        if (DEBUG) {
            Logger.verbose(tag, log);
        }
    }


    public static void d(String log) {
        if (DEBUG) {
            Logger.debug(TAG, log);
        }
    }

    public static void e(String log) {
        if (DEBUG) {
            Logger.error(TAG, log);
        }
    }

    public static void i(String log) {
        if (DEBUG) {
            Logger.info(TAG, log);
        }
    }

    public static void v(String log) {
        if (DEBUG) {
            Logger.verbose(TAG, log);
        }
    }


    /**
     * Not gated by DEBUG: it always prints the stack trace and logs the exception message under
     * TAG.
     */
    public static void e(Exception e) {

        e.printStackTrace();
        Logger.error(TAG, e.getMessage());
    }
}

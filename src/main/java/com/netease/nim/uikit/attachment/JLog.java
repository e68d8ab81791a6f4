package com.netease.nim.uikit.attachment;

import app.util.Logger2;

/**
 * 日志打印工具
 */

public class JLog {

    /**
     * A constant true, so every guarded call logs; setting it false silences all but e(Exception).
     */
    public final static boolean DEBUG = true;
    /**
     * Tag for the overloads that take no tag argument.
     */
    public static final String TAG = "JPark";

    public static void d(String tag, String log) {
        if (DEBUG) {
            Logger2.debug(tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (DEBUG) {
            Logger2.error(tag, log);
        }
    }

    public static void i(String tag, String log) {
        if (DEBUG) {
            Logger2.info(tag, log);
        }
    }

    public static void v(String tag, String log) {
        if (DEBUG) {
            Logger2.verbose(tag, log);
        }
    }


    public static void d(String log) {
        if (DEBUG) {
            Logger2.debug(TAG, log);
        }
    }

    public static void e(String log) {
        if (DEBUG) {
            Logger2.error(TAG, log);
        }
    }

    public static void i(String log) {
        if (DEBUG) {
            Logger2.info(TAG, log);
        }
    }

    public static void v(String log) {
        if (DEBUG) {
            Logger2.verbose(TAG, log);
        }
    }


    /**
     * Ignores DEBUG, so it always logs, and it also prints the stack trace.
     */
    public static void e(Exception e) {

        e.printStackTrace();
        Logger2.error(TAG, e.getMessage());
    }
}

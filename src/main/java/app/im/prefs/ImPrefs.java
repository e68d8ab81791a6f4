/*
 * Per-account settings kept in SharedPreferences: a message-ignore flag (default false) and a
 * subscribe time (default 0). Each call reopens the file named "Demo." plus the current account,
 * so values follow whichever account ImContext holds; with no account set, the name becomes
 * "Demo.null".
 */
package app.im.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.im.core.ImContext;

public class ImPrefs {

    public static boolean isMsgIgnored() {
        return getBoolean("KEY_MSG_IGNORE", false);
    }

    public static long getSubscribeTime() {
        return getLong("KEY_SUBSCRIBE_TIME", 0L);
    }

    public static SharedPreferences getPreferences() {
        return ImContext.getContext().getSharedPreferences("Demo." + ImContext.getAccount(), Context.MODE_PRIVATE);
    }

    public static void setSubscribeTime(long time) {
        putLong("KEY_SUBSCRIBE_TIME", time);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        // commit writes synchronously, so the value is stored by the time setSubscribeTime
        // returns; its success result is dropped.
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

}

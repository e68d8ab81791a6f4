/*
 * Wraps one private SharedPreferences file named appCache behind a lazily created singleton.
 * appContext must be set before the first getInstance call, because the singleton is built only
 * once. If appContext was null at that moment, prefs stays null, so getString returns null while
 * putString opens its own editor.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsCache {
    public static Context appContext;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public String prefsName = "appCache";

    public PrefsCache() {
        if (appContext != null) {
            prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            editor = prefs.edit();
        }
    }

    public static PrefsCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns the shared editor with the value staged; the caller must still call commit or apply.
     */
    public SharedPreferences.Editor putString(String key, String value) {
        if (editor == null) {
            editor = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        }
        return editor.putString(key, value);
    }

    public String getString(String key, String defValue) {
        if (prefs != null) {
            return prefs.getString(key, defValue);
        }
        return null;
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        public static final PrefsCache instance = new PrefsCache();

        public static PrefsCache getInstance() {
            return instance;
        }
    }
}

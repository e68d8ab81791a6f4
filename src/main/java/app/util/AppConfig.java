package app.util;

import android.content.SharedPreferences;

/**
 * The session preferences under the names the older screens use (instance, INSTANCE, prefs,
 * store): the same "mall_config" file as UserPrefs, with their names for its reads and writes.
 */
public class AppConfig extends UserPrefs {

    public static AppConfig instance = new AppConfig();
    public static AppConfig INSTANCE = instance;
    public static AppConfig prefs = instance;
    public static AppConfig store = instance;

    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;

    public AppConfig() {
        super(null);
        preferences = configPrefs;
        sharedPreferences = configPrefs;
    }

    public SharedPreferences.Editor edit() {
        return configPrefs.edit();
    }

    public boolean getBoolean(String key, boolean defValue, boolean persistent) {
        return getBooleanOrDefault(key, defValue, persistent);
    }

    public boolean getBooleanOnce(String key, boolean defValue, boolean persistent) {
        return getBooleanOrDefault(key, defValue, persistent);
    }

    public boolean isFeatureEnabled(String key, boolean defValue, boolean persistent) {
        return getBooleanOrDefault(key, defValue, persistent);
    }

    public boolean checkUserState() {
        return isInfoComplete();
    }

    public boolean isLoggedIn() {
        return hasPhoneNo();
    }

    public void saveLocation(String[] values) {
        saveStoredValues(values);
    }
}

// Part of the AMap stand-in (com.amap.api): where "the device" is. There is no device here, so the position comes from the
// system property amap.location = "latitude,longitude[,province,city,district]" (e.g. "31.2304,121.4737,上海市,上海市,黄浦区"),
// else from the last position a client delivered (kept in the app's preferences); null when neither is set.
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocationSetting {
    public static final String PROPERTY = "amap.location";
    private static final String PREFS = "amap_location";
    private static final String KEY = "last";

    private LocationSetting() {
    }

    public static AMapLocation read(Context context) {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            value = prefs(context).getString(KEY, null);
        }
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", -1);
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setProvince(parts.length > 2 ? parts[2].trim() : "");
        location.setCity(parts.length > 3 ? parts[3].trim() : "");
        location.setDistrict(parts.length > 4 ? parts[4].trim() : "");
        location.setAddress(location.getProvince() + location.getCity() + location.getDistrict());
        location.setTime(System.currentTimeMillis());
        return location;
    }

    static void store(Context context, AMapLocation location) {
        prefs(context).edit().putString(KEY, location.getLatitude() + "," + location.getLongitude() + ","
                + location.getProvince() + "," + location.getCity() + "," + location.getDistrict()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

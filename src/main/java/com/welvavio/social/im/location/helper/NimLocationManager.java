/*
 * Reports location as on when either the GPS or the network provider is enabled.
 */
package com.welvavio.social.im.location.helper;

import android.content.Context;
import android.location.LocationManager;

/**
 * Whether the device's location services are on (GPS or network).
 */
public class NimLocationManager {

    public static boolean isLocationEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}

/*
 * Reports whether location is switched on, counting it enabled when either the GPS or the network
 * provider is enabled, so network-only location returns true.
 */
package app.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }
}

// Stand-in for the AMap search SDK (com.amap.api.services): reverse geocoding without the AMap service. The region names
// are those of the position setting (com.amap.api.location.LocationSetting); without one the search fails with 1806.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        // The query's point is ignored here: the address comes from the saved position setting,
        // while the AMap SDK reverse geocodes that point through its service.
        final AMapLocation place = LocationSetting.read(context);
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (place == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
                return;
            }
            RegeocodeAddress address = new RegeocodeAddress(place.getProvince(), place.getCity(), place.getDistrict(), "");
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}

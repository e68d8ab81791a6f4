/*
 * Turns the map app picked in MapChooserDialog into a navigation launch through the matching
 * MapNavigator method, passing the stored destination's latitude and longitude as strings. The
 * package and title arguments are not used, and a null location makes every selection do nothing.
 */
package app.util;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

import app.common.ui.MapChooserDialog;

public final class MapNavigationCallback implements MapChooserDialog.MapSelectListener {
    public final Context context;
    public final LatLng location;

    public MapNavigationCallback(Context context, LatLng latLng) {
        this.context = context;
        this.location = latLng;
    }

    @Override
    public void onAmapSelected(String packageName, String title) {
        if (this.location != null) {
            // String.valueOf turns a value such as 39.9 into "39.9" for the URI.
            MapNavigator.openAmap(context, String.valueOf(this.location.latitude), String.valueOf(this.location.longitude));
        }
    }

    @Override
    public void onBaiduSelected(String packageName, String title) {
        if (this.location != null) {
            MapNavigator.openBaiduMap(context, String.valueOf(this.location.latitude), String.valueOf(this.location.longitude));
        }
    }

    @Override
    public void onQqSelected(String qqpackage, String qqtitle) {
        if (this.location != null) {
            MapNavigator.openQqMap(context, String.valueOf(this.location.latitude), String.valueOf(this.location.longitude));
        }
    }
}

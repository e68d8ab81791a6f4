package app.map;

import android.view.View;

import com.amap.api.maps.model.Marker;

/**
 * Fills the info window view of a cluster marker.
 */
public interface MapInfoListener {
    void fillInfoWindow(Marker marker, View view);
}

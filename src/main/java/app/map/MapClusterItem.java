package app.map;

import com.amap.api.maps.model.LatLng;

/**
 * A point the cluster renderer groups and draws on the map.
 */
public interface MapClusterItem {
    LatLng getPosition();
}

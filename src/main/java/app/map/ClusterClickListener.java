package app.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Told which items stand behind a tapped cluster marker.
 */
public interface ClusterClickListener {
    void onClusterClick(Marker marker, List<MapClusterItem> clusterItems);
}

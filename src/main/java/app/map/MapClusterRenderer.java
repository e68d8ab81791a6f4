/*
 * Draws cluster markers for a list of map items: the constructor copies the items and posts
 * render, which groups items by screen distance and adds one marker per group. markerItems then
 * links each marker to its group for taps and icon updates.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Groups the items whose screen points lie within clusterSize pixels of a cluster's first item and
 * draws one marker per group, with the cover of the group's first item. A marker tap hands the
 * group to the ClusterClickListener. Built off the main thread, it draws on the main thread.
 */
public class MapClusterRenderer implements AMap.OnMarkerClickListener {
    public AMap aMap;
    public List<MapClusterItem> items;
    /**
     * Grouping radius in screen pixels; a point joins a group only when strictly closer than this,
     * so 0 keeps every item alone.
     */
    public int clusterSize;
    public Context context;
    public ClusterClickListener clusterClickListener;
    public MapInfoListener mapInfoListener;
    /**
     * Filled by render and emptied by removeMarkers; onMarkerClick and updateItem look groups up
     * here.
     */
    public Map<Marker, List<MapClusterItem>> markerItems = new HashMap<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    /** The renderer drawing on each map: a new one on a map takes the place of the one before, whose markers go. */
    public static final Map<AMap, MapClusterRenderer> renderers = new WeakHashMap<>();

    public MapClusterRenderer(AMap aMap, List<MapClusterItem> items, int clusterSize, Context context) {
        this.aMap = aMap;
        // Copied so later changes to the caller's list do not change what render draws.
        this.items = new ArrayList<>(items);
        this.clusterSize = clusterSize;
        this.context = context;
        // Posted to the main looper, so the markers appear after the constructor returns; a
        // release before that run cancels it.
        handler.post(this::render);
    }

    public void setClusterClickListener(ClusterClickListener listener) {
        this.clusterClickListener = listener;
    }

    public void setMapInfoListener(MapInfoListener listener) {
        this.mapInfoListener = listener;
    }

    public final void render() {
        // Registering first lets a newer renderer on the same map clear the older one's markers
        // and pending render.
        MapClusterRenderer before = renderers.put(aMap, this);
        if (before != null) {
            before.release();
        }
        // Clears markers from an earlier run of this same renderer so a second render does not
        // leave duplicates.
        removeMarkers();
        aMap.setOnMarkerClickListener(this);
        Projection projection = aMap.getProjection();
        List<List<MapClusterItem>> clusters = new ArrayList<>();
        List<Point> centers = new ArrayList<>();
        for (MapClusterItem item : items) {
            Point point = projection.toScreenLocation(item.getPosition());
            List<MapClusterItem> cluster = null;
            for (int i = 0; i < centers.size(); i++) {
                Point center = centers.get(i);
                // Distance is measured to the group's first point, which never moves; e.g. with
                // clusterSize 100, A at (0,0) starts a group, B at (30,40) is 50 away and joins, C
                // at (60,80) is exactly 100 away and starts its own. Item order decides the
                // groups.
                if (Math.hypot(point.x - center.x, point.y - center.y) < clusterSize) {
                    cluster = clusters.get(i);
                    break;
                }
            }
            if (cluster == null) {
                cluster = new ArrayList<>();
                clusters.add(cluster);
                centers.add(point);
            }
            cluster.add(item);
        }
        for (List<MapClusterItem> cluster : clusters) {
            MapClusterItem first = cluster.get(0);
            MarkerOptions options = new MarkerOptions().position(first.getPosition()).anchor(0.5f, 1f).icon(iconOf(first));
            if (first instanceof MapMarkerData) {
                options.title(((MapMarkerData) first).getTitle());
            }
            Marker marker = aMap.addMarker(options);
            marker.setObject(cluster);
            markerItems.put(marker, cluster);
        }
    }

    public final BitmapDescriptor iconOf(MapClusterItem item) {
        Bitmap bitmap = item instanceof MapMarkerData ? ((MapMarkerData) item).getBitmap() : null;
        return bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : BitmapDescriptorFactory.defaultMarker();
    }

    /**
     * The marker of the group holding the item now shows that item's cover.
     */
    public void updateItem(int count, MapClusterItem item) {
        for (Map.Entry<Marker, List<MapClusterItem>> entry : markerItems.entrySet()) {
            // contains uses equals, and every marker whose group holds the item gets the new icon.
            if (entry.getValue().contains(item)) {
                entry.getKey().setIcon(iconOf(item));
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        List<MapClusterItem> cluster = markerItems.get(marker);
        if (cluster == null) {
            // Markers this renderer did not add get false, reporting the tap as not handled here.
            return false;
        }
        if (clusterClickListener != null) {
            clusterClickListener.onClusterClick(marker, cluster);
        }
        return true;
    }

    public final void removeMarkers() {
        for (Marker marker : markerItems.keySet()) {
            marker.remove();
        }
        markerItems.clear();
    }

    public void release() {
        // Dropping every queued message also cancels a render that has not yet run.
        handler.removeCallbacksAndMessages(null);
        removeMarkers();
    }
}

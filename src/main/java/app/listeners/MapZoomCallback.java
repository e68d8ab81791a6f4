/*
 * Chained camera step for the map. When the first camera animation finishes, a second one centres
 * on the first cluster item's position at the stored zoom; a cancelled animation starts nothing.
 */
package app.listeners;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.welvavio.social.home.MilkMapActivity;

import app.map.MapClusterItem;

import java.util.List;

public class MapZoomCallback implements AMap.CancelableCallback {
    public final MilkMapActivity activity;
    public final List points;
    public final float zoom;

    public MapZoomCallback(MilkMapActivity milkMapActivity, List list, float f) {
        this.activity = milkMapActivity;
        this.points = list;
        this.zoom = f;
    }

    @Override
    public void onFinish() {
        // points must hold at least one MapClusterItem, or get(0) throws.
        MilkMapActivity.getAMap(this.activity).animateCamera(CameraUpdateFactory.newLatLngZoom(((MapClusterItem) this.points.get(0)).getPosition(), this.zoom));
    }

    @Override
    public void onCancel() {
    }
}

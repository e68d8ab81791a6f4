package app.listeners;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.welvavio.social.home.MilkMapActivity;

/**
 * Reacts only when a camera move ends. Intermediate changes are ignored.
 */
public class MilkMapCameraChangeListener implements AMap.OnCameraChangeListener {
    public final MilkMapActivity activity;

    public MilkMapCameraChangeListener(MilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        MilkMapActivity.setZoomLevel(activity, cameraPosition.zoom);
        // The address lookup and jump animation run only when neither isLocationReady nor
        // isMarkerSelected is set.
        if (!MilkMapActivity.isLocationReady(activity) && !MilkMapActivity.isMarkerSelected(activity)) {
            activity.geoAddress();
            activity.startJumpAnimation();
        }
        MilkMapActivity.setCurrentPoint(activity, new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
        // Both guard flags are cleared after every finished move, so each skips the lookup for one
        // move only. The tip bar's animating flag is left to the bar's own end listener.
        MilkMapActivity.setMarkerSelected(activity, false);
        activity.locationReady = false;
    }
}

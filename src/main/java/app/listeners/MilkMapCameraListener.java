/*
 * Follows map dragging on the place-picking map screen. When the camera stops, it records the zoom
 * and the new centre point on the activity. A reverse geocode and a marker jump run only for a
 * user drag, not when the move came from an automatic search or a chosen tip.
 */
package app.listeners;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.SelectMilkMapActivity;

public class MilkMapCameraListener implements AMap.OnCameraChangeListener {
    
    public final SelectMilkMapActivity activity;
    
    public MilkMapCameraListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        JLog.d("拖动地图定位 --5--- " + position);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        SelectMilkMapActivity.setMapZoom(activity, position.zoom);
        JLog.d("拖动地图定位 --1--- " + SelectMilkMapActivity.getCurrentPoint(activity));
        // The flags are read here before they are reset below. A tip selection therefore
        // suppresses one geocode, and its flag is then cleared.
        if (!SelectMilkMapActivity.isAutoSearch(activity) && !SelectMilkMapActivity.isTipSelected(activity)) {
            activity.geoAddress();
            activity.startJumpAnimation();
        }
        SelectMilkMapActivity.setCurrentPoint(activity, new LatLonPoint(position.target.latitude, position.target.longitude));
        SelectMilkMapActivity.setTipSelected(activity, false);
        SelectMilkMapActivity.setLocationReady(activity, false);
    }
}

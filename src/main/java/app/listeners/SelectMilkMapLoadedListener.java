/*
 * When the map reports that it has loaded, this asks the activity to add the marker at the screen
 * centre. The null argument is cast to LatLng to select that overload of addMarkerInScreenCenter.
 */
package app.listeners;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.SelectMilkMapActivity;

public class SelectMilkMapLoadedListener implements AMap.OnMapLoadedListener {
    
    public final SelectMilkMapActivity activity;
    
    public SelectMilkMapLoadedListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        JLog.d("拖动地图定位 --0--- 1111");
        activity.addMarkerInScreenCenter((LatLng) null);
    }
}

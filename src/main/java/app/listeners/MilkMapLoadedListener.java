/*
 * After the map finishes loading, it logs a debug line and asks the activity to place its
 * screen-center marker.
 */
package app.listeners;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.MilkMapActivity;

public class MilkMapLoadedListener implements AMap.OnMapLoadedListener {

    public final MilkMapActivity activity;

    public MilkMapLoadedListener(MilkMapActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
      JLog.d("拖动地图定位 --0--- 1111");
      // The cast picks the LatLng overload and passes no explicit position.
      activity.addMarkerInScreenCenter((LatLng) null);
    }

  }

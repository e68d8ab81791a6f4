/*
 * Runs when a map camera animation ends. If the marker info popup exists and is hidden, it shows
 * the popup for the given cluster items. It then pans the camera south so the first item appears
 * higher on screen, records that item as the target, and reveals the guide layout 300 ms later.
 */
package app.listeners;

import android.os.Handler;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.welvavio.social.home.MilkMapActivity;

import app.map.MapClusterItem;

import java.util.List;

public class MilkCameraCallback implements AMap.CancelableCallback {

    public final MilkMapActivity activity;
    public final List markers;

    public MilkCameraCallback(MilkMapActivity activity, List markers) {
      this.activity = activity;
      this.markers = markers;
    }

    @Override
    public void onFinish() {
      if (MilkMapActivity.getInfoPop(activity) != null && !MilkMapActivity.getInfoPop(activity).isShowing()) {
        // markers must be non-empty and hold MapClusterItem objects; element 0 anchors the popup,
        // the camera offset and the stored target.
        MilkMapActivity.getInfoPop(activity).show(markers, ((MapClusterItem) markers.get(0)).getPosition(), MilkMapActivity.getStatus(activity));
        LatLng tempLatLng = ((MapClusterItem) markers.get(0)).getPosition();
        // The offset shrinks as zoom grows: 0.0004 × 10^((20.3 − zoom)/4). At zoom 16.3 that is
        // 0.0004 × 10 = 0.004 degrees of latitude, and at 12.3 it is 0.04.
        double xPopCenter = 0.0004 * Math.pow(10, (20.3 - MilkMapActivity.getAMap(activity).getCameraPosition().zoom) / 4);
        LatLng yPopCenter = new LatLng(tempLatLng.latitude - xPopCenter, tempLatLng.longitude);
        MilkMapActivity.getAMap(activity).animateCamera(CameraUpdateFactory.newLatLng(yPopCenter));
        MilkMapActivity.setTargetLatLng(activity, ((MapClusterItem) markers.get(0)).getPosition());
        // new Handler() binds to the calling thread's looper, so the delayed reveal runs on the
        // thread that delivered this callback.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new MilkGuideShowRunnable(this), 300);
      }
    }

    @Override
    public void onCancel() {
    }
  }

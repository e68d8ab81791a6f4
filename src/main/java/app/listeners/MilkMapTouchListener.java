/*
 * Dismisses the marker info popup when the map is touched; if there is no popup, or it is hidden,
 * the touch is ignored here.
 */
package app.listeners;

import android.view.MotionEvent;

import com.amap.api.maps.AMap;
import com.welvavio.social.home.MilkMapActivity;

public class MilkMapTouchListener implements AMap.OnMapTouchListener {

    public final MilkMapActivity activity;

    public MilkMapTouchListener(MilkMapActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
      // Both checks keep dismiss from running on an absent or already hidden popup, so every touch
      // event can safely reach this method.
      if (MilkMapActivity.getInfoPop(activity) != null && MilkMapActivity.getInfoPop(activity).isShowing()) {
        MilkMapActivity.getInfoPop(activity).dismiss();
      }
    }
  }

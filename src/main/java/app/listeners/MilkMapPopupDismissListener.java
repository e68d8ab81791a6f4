/*
 * Runs when the map's popup closes: hides the guide layout and recentres the map on the selected
 * point.
 */
package app.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.amap.api.maps.CameraUpdateFactory;
import com.welvavio.social.home.MilkMapActivity;

public class MilkMapPopupDismissListener implements PopupWindow.OnDismissListener {
    public final MilkMapActivity activity;

    public MilkMapPopupDismissListener(MilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.layoutGuide.setVisibility(View.GONE);
        // With no selected point the camera stays put; otherwise it animates there, keeping the
        // current zoom.
        if (MilkMapActivity.getSelectedLatLng(activity) != null) {
            MilkMapActivity.getAMap(activity).animateCamera(CameraUpdateFactory.newLatLng(MilkMapActivity.getSelectedLatLng(activity)));
        }
    }
}

/*
 * Status picker callback for the map activity. It stores the chosen status, then reruns the nearby
 * query at the last known location so the results follow the new status.
 */
package app.listeners;

import com.welvavio.social.home.MilkMapActivity;

import app.common.ui.StatusSelectDialog;

public class MilkMapValueListener implements StatusSelectDialog.ValueChangeCallback {
    public final MilkMapActivity activity;

    public MilkMapValueListener(MilkMapActivity milkMapActivity) {
        this.activity = milkMapActivity;
    }

    @Override
    public void getValue(int status) {
        MilkMapActivity.setStatus(this.activity, status);
        // Without a last location the status is still saved, but no query is made.
        if (MilkMapActivity.getLastLocation(this.activity) != null) {
            this.activity.queryNearby(MilkMapActivity.getLastLocation(this.activity).getLatitude(), MilkMapActivity.getLastLocation(this.activity).getLongitude());
        }
    }
}

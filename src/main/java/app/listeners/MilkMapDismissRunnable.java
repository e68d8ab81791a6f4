/*
 * Task that closes the map activity's info popup and then hides its loading dialog, so both go
 * away together when it runs.
 */
package app.listeners;

import com.welvavio.social.home.MilkMapActivity;

public class MilkMapDismissRunnable implements Runnable {
    public final MilkMapActivity activity;

    public MilkMapDismissRunnable(MilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MilkMapActivity.getInfoPop(activity).dismiss();
        activity.hideLoadingDialog();
    }
}

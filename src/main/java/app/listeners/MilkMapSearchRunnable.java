/*
 * Task that shows the map activity's info popup, passing null, null and 0; MilkMapDismissRunnable
 * closes it again.
 */
package app.listeners;

import com.welvavio.social.home.MilkMapActivity;

public class MilkMapSearchRunnable implements Runnable {
    public final MilkMapActivity activity;

    public MilkMapSearchRunnable(MilkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MilkMapActivity.getInfoPop(activity).show(null, null, 0);
    }
}

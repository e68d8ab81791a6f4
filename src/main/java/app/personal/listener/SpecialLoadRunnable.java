/*
 * Wraps SpecialActivity.refreshLabels in a Runnable so the label reload can be handed off and run
 * later.
 */
package app.personal.listener;

import com.welvavio.social.personal.SpecialActivity;

public class SpecialLoadRunnable implements Runnable {
    public final SpecialActivity activity;

    public SpecialLoadRunnable(SpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLabels();
    }
}

/*
 * Runnable that makes the map activity's layout guide view visible when run; it holds no state
 * beyond the activity.
 */
package app.listeners;

import android.view.View;

import com.welvavio.social.home.MilkMapActivity;

public class MilkMapLayoutGuideRunnable implements Runnable {

    public final MilkMapActivity activity;

    public MilkMapLayoutGuideRunnable(MilkMapActivity milkMapActivity) {
        this.activity = milkMapActivity;
    }

    @Override
    public void run() {
        this.activity.layoutGuide.setVisibility(View.VISIBLE);
    }
}

/*
 * When the user confirms the match-failure dialog, the activity reloads its match gifts through
 * loadMatchGifts on the MilkTeaActivity held here.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import app.dialog.MatchFailDialog;

public class ActivityRefreshCallback implements MatchFailDialog.Callback{

    public final MilkTeaActivity activity;

    public ActivityRefreshCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loadMatchGifts();
    }
}

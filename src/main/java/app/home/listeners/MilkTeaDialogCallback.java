/*
 * When the user confirms the match-object dialog, calls consumeFreeTimes on the MilkTeaActivity
 * passed to the constructor.
 */
package app.home.listeners;

import com.welvavio.social.home.view.MilkTeaActivity;

import app.dialog.MatchObjectDialog;

public class MilkTeaDialogCallback implements MatchObjectDialog.Callback{

    public final MilkTeaActivity activity;

    public MilkTeaDialogCallback(MilkTeaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.consumeFreeTimes();
    }
}

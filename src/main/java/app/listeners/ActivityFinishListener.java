/*
 * Listens for confirmation on a centered dialog and, when the user confirms, finishes the activity
 * held by the given UserDetailCallback.
 */
package app.listeners;

import app.common.ui.CenterConfirmDialog;

public class ActivityFinishListener implements CenterConfirmDialog.ConfirmListener {
    public final UserDetailCallback holder;

    public ActivityFinishListener(UserDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        holder.activity.finish();
    }
}

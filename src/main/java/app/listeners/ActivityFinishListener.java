package app.listeners;

import app.common.ui.ConfirmDialog2;

/**
 * Confirming the dialog finishes holder.activity.
 */
public class ActivityFinishListener implements ConfirmDialog2.ConfirmListener {
    public final UserDetailCallback holder;

    public ActivityFinishListener(UserDetailCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        holder.activity.finish();
    }
}

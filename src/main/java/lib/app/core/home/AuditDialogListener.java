/*
 * Reacts to the confirm button of the audit-result dialog; cancel and close do nothing. Only a
 * failed audit calls back into the activity.
 */
package lib.app.core.home;

import app.home.dialog.CommonDialog;
import com.welvavio.social.home.UserInfoActivity;

/**
 * The audit result dialog.
 */
public class AuditDialogListener implements CommonDialog.CommonDialogListener {
    public final UserInfoActivity activity;
    /**
     * Fixed when the listener is built. When it is true, onConfirm does nothing.
     */
    public final boolean auditSuccess;

    public AuditDialogListener(UserInfoActivity activity, boolean auditSuccess) {
        this.activity = activity;
        this.auditSuccess = auditSuccess;
    }

    @Override
    public void onConfirm() {
        // A failed audit leads back into registration.
        if (!auditSuccess) {
            UserInfoActivity.callCheckAudit(activity);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void close() {
    }
}

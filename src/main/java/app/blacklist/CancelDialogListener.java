/*
 * Cancel handler for a CenterConfirmDialog shown on the black list screen. Cancelling only
 * dismisses the dialog and leaves the black list and the activity untouched.
 */
package app.blacklist;

import com.welvavio.social.im.view.BlackListActivity;

import app.common.ui.CenterConfirmDialog;

public class CancelDialogListener implements CenterConfirmDialog.CancelListener {

    public final BlackListActivity activity;
    public final CenterConfirmDialog dialog;

    public CancelDialogListener(BlackListActivity blackListActivity, CenterConfirmDialog confirmDialog) {
        activity = blackListActivity;
        dialog = confirmDialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

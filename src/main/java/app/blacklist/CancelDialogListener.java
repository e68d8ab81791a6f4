package app.blacklist;

import com.welvavio.social.im.view.BlackListActivity;

import app.common.ui.ConfirmDialog2;

/**
 * Cancel handler for the removal dialog. It only dismisses the dialog, and the blacklist stays as
 * it was.
 */
public class CancelDialogListener implements ConfirmDialog2.CancelListener {

    public final BlackListActivity activity;
    public final ConfirmDialog2 dialog;

    public CancelDialogListener(BlackListActivity blackListActivity, ConfirmDialog2 confirmDialog) {
        activity = blackListActivity;
        dialog = confirmDialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

/*
 * Cancel handler for a CenterConfirmDialog: cancelling dismisses the dialog given at construction
 * and changes nothing on DynamicDetailActivity.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

import app.common.ui.CenterConfirmDialog;

public class DialogDismissListener implements CenterConfirmDialog.CancelListener {
    private final DynamicDetailActivity activity;
    private final CenterConfirmDialog dialog;

    public DialogDismissListener(DynamicDetailActivity activity, CenterConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

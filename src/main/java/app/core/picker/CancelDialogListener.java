/*
 * Cancel handler for the dialog built by ApproveResultHandler: pressing cancel only dismisses that
 * dialog and leaves the picker screen as it was.
 */
package app.core.picker;

import app.common.ui.CenterConfirmDialog;

public class CancelDialogListener implements CenterConfirmDialog.CancelListener {
    public final CenterConfirmDialog dialog;
    public final ApproveResultHandler outer;

    public CancelDialogListener(ApproveResultHandler approveResultHandler, CenterConfirmDialog confirmDialog) {

        this.outer = approveResultHandler;
        this.dialog = confirmDialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

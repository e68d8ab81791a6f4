package app.core.picker;

import app.common.ui.ConfirmDialog2;

public class CancelDialogListener implements ConfirmDialog2.CancelListener {
    public final ConfirmDialog2 dialog;
    public final ApproveResultHandler outer;

    public CancelDialogListener(ApproveResultHandler approveResultHandler, ConfirmDialog2 confirmDialog) {

        this.outer = approveResultHandler;
        this.dialog = confirmDialog;
    }

    @Override
    public void onCancel() {
        // Cancel only dismisses the dialog. The outer handler is held but not used.
        dialog.dismiss();
    }
}

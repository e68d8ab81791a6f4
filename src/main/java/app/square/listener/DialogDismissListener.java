package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

import app.common.ui.ConfirmDialog2;

/**
 * On cancel, only the dialog is dismissed. The activity reference is not read here.
 */
public class DialogDismissListener implements ConfirmDialog2.CancelListener {
    private final DynamicDetailActivity activity;
    private final ConfirmDialog2 dialog;

    public DialogDismissListener(DynamicDetailActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

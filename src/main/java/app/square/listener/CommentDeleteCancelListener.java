package app.square.listener;

import app.common.ui.ConfirmDialog2;

public class CommentDeleteCancelListener implements ConfirmDialog2.CancelListener {
    public final CommentDeleteClickListener deleteClickListener;
    public final ConfirmDialog2 dialog;

    public CommentDeleteCancelListener(CommentDeleteClickListener deleteClickListener, ConfirmDialog2 dialog) {
        this.deleteClickListener = deleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        // Cancel only closes the dialog. The comment and the list stay unchanged.
        dialog.dismiss();
    }
}

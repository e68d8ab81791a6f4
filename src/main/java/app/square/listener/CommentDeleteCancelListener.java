/*
 * Handles the cancel button of the delete-comment confirmation dialog by dismissing that dialog
 * only. The comment is not touched, and the stored delete listener is never read here.
 */
package app.square.listener;

import app.common.ui.CenterConfirmDialog;

public class CommentDeleteCancelListener implements CenterConfirmDialog.CancelListener {
    public final CommentDeleteClickListener deleteClickListener;
    public final CenterConfirmDialog dialog;

    public CommentDeleteCancelListener(CommentDeleteClickListener deleteClickListener, CenterConfirmDialog dialog) {
        this.deleteClickListener = deleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}

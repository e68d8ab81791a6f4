/*
 * Performs the deletion once the user confirms. It reads the row position and comment code from
 * the CommentDeleteClickListener that opened the dialog, passes both to the activity's
 * deleteComment, and then closes the dialog.
 */
package app.square.listener;

import com.netease.nim.uikit.attachment.JLog;

import app.common.ui.CenterConfirmDialog;

public class CommentDeleteConfirmListener implements CenterConfirmDialog.ConfirmListener {
    public final CommentDeleteClickListener deleteClickListener;
    public final CenterConfirmDialog dialog;

    public CommentDeleteConfirmListener(CommentDeleteClickListener deleteClickListener, CenterConfirmDialog dialog) {
        this.deleteClickListener = deleteClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        JLog.d("删除评论 ---- " + deleteClickListener.position);
        CommentDeleteClickListener listener = deleteClickListener;
        listener.longClickListener.activity.deleteComment(listener.position, listener.comment.getCommentCode());
        dialog.dismiss();
    }
}

/*
 * Starts deleting a comment from the long-press popup by closing the popup and then asking for
 * confirmation in a CenterConfirmDialog. The confirm and cancel buttons each get their own
 * listener, both built with this object. That is how CommentDeleteConfirmListener later reads the
 * position and comment captured here.
 */
package app.square.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.model.DynamicCommentListBean;

import app.common.ui.CenterConfirmDialog;

// 删除
public class CommentDeleteClickListener implements View.OnClickListener {
    public final CommentLongClickListener longClickListener;
    public final PopupWindow popup;
    public final int position;
    public final DynamicCommentListBean.MainComment comment;

    public CommentDeleteClickListener(CommentLongClickListener longClickListener, PopupWindow popup, int position, DynamicCommentListBean.MainComment comment) {
        this.longClickListener = longClickListener;
        this.popup = popup;
        this.position = position;
        this.comment = comment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The popup is dismissed before the dialog is built, so it does not stay on screen behind
        // the confirmation.
        popup.dismiss();
        CenterConfirmDialog dialog = new CenterConfirmDialog(DynamicDetailActivity.getDialogContext(longClickListener.activity));
        dialog.setMessage("确定删除该评论?");
        // The confirm listener receives this object rather than the comment code, so deletion
        // reads position and comment only when the user confirms.
        dialog.setConfirmButton("确定", new CommentDeleteConfirmListener(this, dialog));
        dialog.setCancelButton("取消", new CommentDeleteCancelListener(this, dialog));
        dialog.show();
        VdsAgent.showDialog(dialog);
    }
}

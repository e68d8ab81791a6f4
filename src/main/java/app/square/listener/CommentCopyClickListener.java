/*
 * Copies one comment's text when the copy entry in the long-press popup is tapped, then closes
 * that popup. The comment is found by position in the activity's comment list at tap time. That
 * list comes from the activity held by the CommentLongClickListener that built the popup, and the
 * text goes to DynamicDetailActivity.copyComment.
 */
package app.square.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.square.DynamicDetailActivity;

// 复制
public class CommentCopyClickListener implements View.OnClickListener {
    public final CommentLongClickListener longClickListener;
    public final int position;
    public final PopupWindow popup;

    public CommentCopyClickListener(CommentLongClickListener longClickListener, int position, PopupWindow popup) {
        this.longClickListener = longClickListener;
        this.position = position;
        this.popup = popup;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        DynamicDetailActivity activity = longClickListener.activity;
        DynamicDetailActivity.copyComment(activity, DynamicDetailActivity.getCommentList(activity).get(position).getMainComments().getCommentContent());
        popup.dismiss();
    }
}

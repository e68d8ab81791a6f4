/*
 * Turns a tap on a comment row into a reply. The tapped main comment's code and author id are
 * stored on DynamicDetailActivity, then the input opens with the prefix "回复 nickname: ".
 */
package app.square.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.square.DynamicDetailActivity;

// 点击评论进行回复
public class CommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DynamicDetailActivity activity;

    public CommentItemClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps do nothing until the activity's status listener exists, and rows without a main
        // comment are ignored as well.
        if (DynamicDetailActivity.getStatusListener(activity) == null) {
            return;
        }
        if (DynamicDetailActivity.getCommentList(activity).get(position).getMainComments() != null) {
            // The code and target user are set before showCommentInput, so they are already in
            // place when the reply input opens.
            DynamicDetailActivity.setCommentCode(activity, DynamicDetailActivity.getCommentList(activity).get(position).getMainComments().getCommentCode());
            DynamicDetailActivity.setTargetUserId(activity, DynamicDetailActivity.getCommentList(activity).get(position).getMainComments().getUserId());
            activity.showCommentInput("回复 " + DynamicDetailActivity.getCommentList(activity).get(position).getMainComments().getNickName() + ": ");
        }
    }
}

/*
 * Completes a comment deletion on DynamicDetailActivity. It removes the comment at the position
 * captured at construction, lowers both the stored and the shown comment count, and posts an
 * EventBus message.
 */
package app.square.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.square.DynamicDetailActivity;

import app.net.callback.ApiClient2;
import app.event.MessageBean;
import org.greenrobot.eventbus.EventBus;

public class DeleteCommentCallback implements ApiClient2.Callback {
    private final DynamicDetailActivity activity;
    private final int position;

    public DeleteCommentCallback(DynamicDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object data) {
        ToastHelper.showToast(DynamicDetailActivity.getToastContext(activity), "评论已删除！");
        JLog.d("删除评论 ---- " + position);
        // position must still index the deleted comment; an index out of range makes remove throw.
        DynamicDetailActivity.getCommentList(activity).remove(position);
        DynamicDetailActivity.getCommentAdapter(activity).notifyDataSetChanged();
        // The count is clamped at zero, e.g. 3 gives 2 and 0 stays 0. It is written back to the
        // detail, so later changes start from the new value.
        int count = Math.max((DynamicDetailActivity.getDetail(activity)).getCommentCount() - 1, 0);
        (DynamicDetailActivity.getDetail(activity)).setCommentCount(count);
        DynamicDetailActivity.getCommentCountText(activity).setText(String.valueOf(count));
        // An id of -1 skips the broadcast.
        if (DynamicDetailActivity.getDynamicId(activity) != -1) {
            EventBus.getDefault().post(new MessageBean("delete_comment_dynamic", DynamicDetailActivity.getDynamicId(activity)));
        }
    }

    @Override
    public void onFail(String code, String message) {

    }
}

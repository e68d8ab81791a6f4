/*
 * Handles a successful comment post on DynamicDetailActivity. It raises the shown comment count,
 * announces the change on EventBus, reloads through onRefresh and then clears the reply state.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicDetailActivity;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import org.greenrobot.eventbus.EventBus;

public class CommentSuccessCallback implements ApiClient2.Callback {
    private final DynamicDetailActivity activity;

    public CommentSuccessCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        // The shown count is the detail's stored count plus one, e.g. 4 becomes 5; getDetail must
        // be non-null at this point.
        int count = (DynamicDetailActivity.getDetail(activity)).getCommentCount() + 1;
        DynamicDetailActivity.getCommentCountText(activity).setText(String.valueOf(count));
        if (DynamicDetailActivity.getDynamicId(activity) != -1) {
            EventBus.getDefault().post(new MessageBean("comment_dynamic", DynamicDetailActivity.getDynamicId(activity)));
        }
        activity.onRefresh();
        // Code and target user are reset after the refresh call, so the next comment starts with
        // no target.
        DynamicDetailActivity.setCommentCode(activity, "");
        DynamicDetailActivity.setTargetUserId(activity, "");
    }
}

/*
 * Receives the result of a like toggle on the detail screen. On success, the server's count and
 * like flag are written into the loaded detail, the icon and count label are redrawn from it, and
 * other screens are told through EventBus. On failure, the error is shown and the loading dialog
 * hidden.
 */
package app.square.listener;

import com.welvavio.social.R;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.model.LikeModel;

import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import org.greenrobot.eventbus.EventBus;

public class DynamicLikeCallback implements ApiClient2.Callback {
    public final DynamicDetailActivity activity;

    public DynamicLikeCallback(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String message) {
        ApiHelper.showError(code, message);
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object object) {
        LikeModel data = (LikeModel) object;
        DynamicDetailActivity.getDetail(activity).setLikeCount(data.getCount());
        // Only a like value of exactly 1 counts as liked; any other value clears the flag.
        DynamicDetailActivity.getDetail(activity).setLikeFlag(data.getLike() == 1);

        if (DynamicDetailActivity.getDetail(activity).isLikeFlag()) {
            //加载塞满颜色的图片
            DynamicDetailActivity.getLikeIcon(activity).setBackgroundResource(R.mipmap.ic_add_like_s);
        } else {
            //加载空白的图片
            DynamicDetailActivity.getLikeIcon(activity).setBackgroundResource(R.mipmap.ic_dynamic_like);
        }
        // The count is read back from the detail just updated, so the label matches the stored
        // value.
        DynamicDetailActivity.getLikeCountText(activity).setText(DynamicDetailActivity.getDetail(activity).getLikeCount() + "");

        //发出点赞状态变化事件
        if (DynamicDetailActivity.getPosition(activity) != -1) {
            // No event is posted when the stored position is -1, the value
            // LikeShareItemClickListener passes. Otherwise the dynamic_like event carries the
            // LikeModel and that row index.
            EventBus.getDefault().post(new MessageBean("dynamic_like", data, DynamicDetailActivity.getPosition(activity)));
        }

        DynamicDetailActivity.notifyLikeChanged(activity);
    }
}

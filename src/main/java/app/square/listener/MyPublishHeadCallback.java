/*
 * Receives the header-info request result for MyPublishActivity and fills the profile header from
 * the returned DynamicHeadBean. It sets the avatar image, nickname, total like count and dynamic
 * count.
 */
package app.square.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.MyPublishActivity;
import com.welvavio.social.square.model.DynamicHeadBean;

import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;

// 获取头部信息回调
public class MyPublishHeadCallback implements ApiClient2.Callback {
    public final MyPublishActivity activity;

    public MyPublishHeadCallback(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String action, String msg) {
        JLog.d("获取发布动态列表 ---- " + action);
        // On failure only the empty state is refreshed, and the header views keep whatever they
        // showed before.
        MyPublishActivity.refreshEmptyState(activity);
    }

    @Override
    public void onSuccess(Object response) {
        // A finishing activity is left untouched.
        if (activity.isFinishing()) {
            return;
        }
        // The bean is stored before the null check, so a null response clears the stored bean and
        // MyPublishUserClickListener then ignores taps.
        MyPublishActivity.setHeadBean(activity, (DynamicHeadBean) response);

        if (MyPublishActivity.getHeadBean(activity) == null) {
            return;
        }
        ImageLoadManager.getInstance().loadAvatar(MyPublishActivity.getActivityContext8(activity), MyPublishActivity.getMoreImage(activity), MyPublishActivity.getHeadBean(activity).getHeadUrl());
        // Text goes to the views exactly as their getters are named: the nickname to getTvDraft,
        // the like count to getTvPublished and the dynamic count to getTvPending.
        MyPublishActivity.getTvDraft(activity).setText(MyPublishActivity.getHeadBean(activity).getNickName());
        MyPublishActivity.getTvPublished(activity).setText("获得了" + MyPublishActivity.getHeadBean(activity).getLikeCount() + "次点赞");
        MyPublishActivity.getTvPending(activity).setText("共" + MyPublishActivity.getHeadBean(activity).getDynamicCount() + "条动态");
    }
}

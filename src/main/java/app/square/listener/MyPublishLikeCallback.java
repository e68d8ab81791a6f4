/*
 * Applies the server's like result to one item of MyPublishActivity's dynamicList. The like count
 * and liked flag are copied from the LikeModel and the row is redrawn. The loading dialog is
 * closed on both success and failure.
 */
package app.square.listener;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.MyPublishActivity;
import com.welvavio.social.square.model.LikeModel;

import app.net.callback.ApiHelper;

// 动态点赞-回调
public class MyPublishLikeCallback implements ApiHelper.ApiCallback {
    public final MyPublishActivity activity;
    public final int position;

    public MyPublishLikeCallback(MyPublishActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFail(String action, String msg) {
        ApiHelper.showError(action, msg);
        activity.hideLoadingDialog();
        JLog.d("我的发布点赞 ---- " + action);
    }

    @Override
    public void onSuccess(Object response) {
        JLog.d("我的发布点赞 ---- " + new Gson().toJson(response));
        JLog.d("我的发布点赞 ---- " + position);
        LikeModel body = (LikeModel) response;
        activity.dynamicList.get(position).setLikeCount(body.getCount());
        // The item counts as liked only when getLike() is exactly 1; any other value shows it as
        // not liked.
        activity.dynamicList.get(position).setLikeFlag(body.getLike() == 1);
        // notifyItemChanged receives the adapter position derived by getAdjustedPosition, not the
        // raw list index.
        MyPublishActivity.getAdapter(activity).notifyItemChanged(MyPublishActivity.getAdjustedPosition(activity, position));
        activity.hideLoadingDialog();
    }
}

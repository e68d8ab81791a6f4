/*
 * Applies server limits for publishing. An optional media count becomes the activity's max count,
 * and an optional video time limit is stored in PrefKeys.videoLimitTime. Loading the dynamic runs
 * between these two steps whether or not either key is present. A failure only hides the loading
 * dialog.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicActivity;

import app.net.callback.ApiHelper;
import app.util.PrefKeys;

import java.util.HashMap;

/**
 * 动态限制配置返回回调
 */

public class SquareLimitCallback implements ApiHelper.ApiCallback {

    // 持有外部引用：DynamicActivity
    public final DynamicActivity activity;

    public SquareLimitCallback(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        HashMap map = (HashMap) response;
        if (map.get("dynamic.media.limit.count") != null) {
            //媒体数量限制
            int picMaxCount = Integer.parseInt((String) map.get("dynamic.media.limit.count"));
            DynamicActivity.setMaxCount(activity, picMaxCount);
        }
        DynamicActivity.runLoadDynamic(activity);
        if (map.get("dynamic.video.limit.time") != null) {
            PrefKeys.videoLimitTime = Integer.parseInt((String) map.get("dynamic.video.limit.time"));
        }
    }

    @Override
    public void onFail(String errno, String error) {
        activity.hideLoadingDialog();
    }
}

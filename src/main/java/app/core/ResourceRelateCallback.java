/*
 * Answers the request that links uploaded resources to a dynamic code. On success it logs the
 * current code and the response, and overwrites the publish_act_code, publish_type and
 * publish_photo keys in UserPrefs. It then resets the publish tab to 0, empties albumCodes and
 * calls popDynamicCodeTask. On failure it only calls popDynamicCodeTask and logs the code.
 */
package app.core;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;

import app.net.callback.ApiHelper;
import app.util.Logger;
import app.util.UserPrefs;

/**
 * 资源和动态编码关联回调
 *
 */
public class ResourceRelateCallback implements ApiHelper.ResultCallback {
    public final MainActivity activity;
    public final String resourceId;

    public ResourceRelateCallback(MainActivity activity, String resourceId) {
        this.activity = activity;
        this.resourceId = resourceId;
    }

    @Override
    public void onFail(String errorCode, final String msg) {
        // The pop runs before the log, so the logged code is the one current after
        // popDynamicCodeTask.
        MainActivity.popDynamicCodeTask(activity);

        JLog.d("关联资源 --8-- " + MainActivity.getCurrentDynamicCode(activity));
    }

    @Override
    public void onSuccess(Object object) {
        JLog.d("关联资源 --77-- " + MainActivity.getCurrentDynamicCode(activity));
        JLog.d("关联资源 --77-- " + (new Gson()).toJson(object));
        Logger.error("Main2Activity",
                "==========relateDynamicAndResource 关联成功 success==" + resourceId);


        Logger.error("Main2Activity", "==========deleteResourceLocal 删除= " + resourceId);

        // Empty strings and 0 overwrite these three keys; the keys stay stored rather than being
        // removed.
        UserPrefs.peekInstance().putString("publish_act_code", "");
        UserPrefs.peekInstance().putInt("publish_type", 0);
        UserPrefs.peekInstance().putString("publish_photo", "");

        MainActivity.resetPublishTab(activity, 0);

        activity.albumCodes.clear();

        MainActivity.popDynamicCodeTask(activity);
    }
}

/*
 * Callback for an upload started from UpLoadPhotoActivity. A failure is only logged. A success
 * logs the data as JSON, posts an update_status MessageBean on the default EventBus and finishes
 * the activity.
 */
package app.login.listener;

import app.net.callback.ApiClient2;
import app.event.MessageBean;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.UpLoadPhotoActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传微信号
 */

public class WeChatUploadCallback implements ApiClient2.Callback {
    public final UpLoadPhotoActivity activity;

    public WeChatUploadCallback(UpLoadPhotoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
        JLog.d(" ---- 上传微信号--- " + msg);
    }

    @Override
    public void onSuccess(Object data) {
        JLog.d(" ---- 上传微信号 --- " + new Gson().toJson(data));
        // The event goes onto the bus before finish() starts closing the activity.
        EventBus.getDefault().post(new MessageBean("update_status"));
        activity.finish();
    }

}

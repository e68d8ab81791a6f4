package app.core;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;

import app.net.callback.ApiClient2;

/**
 * Only logs the response as JSON. Failures are ignored.
 */
public class PrivateGiftLogCallback implements ApiClient2.Callback {

    public final MainActivity activity;

    public PrivateGiftLogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object name) {
        JLog.d("名义礼物次数 ---- " + (new Gson()).toJson(name));
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {

    }
}

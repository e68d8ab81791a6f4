package app.core;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;

import app.net.callback.ApiClient2;
import app.util.PrefKeys;
import app.util.UserPrefs;

/**
 * Logs the response as JSON; a nominal gift waiting turns on its receiving in chat (nominalGiftKey
 * 2). Failures are ignored.
 */
public class PrivateGiftLogCallback implements ApiClient2.Callback {

    public final MainActivity activity;

    public PrivateGiftLogCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object name) {
        JLog.d("名义礼物次数 ---- " + (new Gson()).toJson(name));
        UserPrefs.peekInstance().putInt(PrefKeys.nominalGiftKey, 2);
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {

    }
}

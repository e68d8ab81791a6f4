/*
 * Handles the reply about nominal-gift counts. The response is logged as JSON, and
 * MainActivity.requestNewGiftCount is called only when the reply is a PrivateGiftBean whose
 * remaining count and count are both above zero. Failures are ignored.
 */
package app.core;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.MainActivity;
import com.welvavio.social.home.model.PrivateGiftBean;

import app.net.callback.ApiClient2;

public class PrivateGiftCallback implements ApiClient2.Callback {

    public final MainActivity activity;

    public PrivateGiftCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object privateBean) {
        JLog.d("名义礼物次数 ---- " + (new Gson()).toJson(privateBean));
        PrivateGiftBean beans = (PrivateGiftBean) privateBean;
        // For example, remaining 0 with count 3 requests nothing, and so does a null bean.
        if (beans != null && (beans.getRemainingCount() > 0) && (beans.getCount() > 0)) {
            activity.requestNewGiftCount();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {

    }
}

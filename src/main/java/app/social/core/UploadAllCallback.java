package app.social.core;

import com.welvavio.social.Main2Activity;

import app.net.callback.ApiHelper;

/**
 * Result of relating a dynamic to its uploaded resources: on success the local copy is deleted
 * and the next pending dynamic starts; on failure only the next one starts.
 */
public class UploadAllCallback implements ApiHelper.ResultCallback {
    public final Main2Activity activity;
    public final String dynamicCode;

    public UploadAllCallback(Main2Activity activity, String dynamicCode) {
        this.activity = activity;
        this.dynamicCode = dynamicCode;
    }

    @Override
    public void onSuccess(Object object) {
        activity.deleteResourceLocal(dynamicCode);
    }

    @Override
    public void onFail(String errorCode, String msg) {
        activity.popNextDynamic();
    }
}

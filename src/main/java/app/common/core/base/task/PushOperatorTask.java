/*
 * Keeps one shared instance that receives JPush's results for tag, tag-check and mobile-number
 * operations. It writes each result to the info log under the PushOperatorTask tag.
 */
package app.common.core.base.task;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush tag and mobile-number operations and logs each one.
 */
public class PushOperatorTask {
    public static final String TAG = "PushOperatorTask";
    /**
     * Created when the class loads, so getInstance always returns this same object.
     */
    public static final PushOperatorTask INSTANCE = new PushOperatorTask();

    public static PushOperatorTask getInstance() {
        return INSTANCE;
    }

    public void handleTagResult(Context context, JPushMessage message) {
        Log.i(TAG, "tag result " + message);
    }

    public void handleCheckTagResult(Context context, JPushMessage message) {
        Log.i(TAG, "check tag result " + message);
    }

    public void handleMobileNumberResult(Context context, JPushMessage message) {
        Log.i(TAG, "mobile number result " + message);
    }
}

/*
 * Answers the request that links a dynamic post to its resources. Success logs the dynamicId and
 * passes it to MainActivity.handleRelated, while failure only calls MainActivity.popDynamicIdTask.
 */
package app.core;

import com.welvavio.social.MainActivity;

import app.net.callback.ApiHelper;
import app.util.Logger;

/**
 * 关联动态回调
 *
 */
public class DynamicRelateCallback implements ApiHelper.ResultCallback {
    public final MainActivity activity;
    /**
     * Kept from construction so that the success path logs and reports the same id the request was
     * made for.
     */
    public final String dynamicId;

    public DynamicRelateCallback(MainActivity activity, String dynamicId) {
        this.activity = activity;
        this.dynamicId = dynamicId;
    }

    @Override
    public void onFail(String errorCode, String msg) {
        MainActivity.popDynamicIdTask(activity);
    }

    @Override
    public void onSuccess(Object object) {
        Logger.error("Main2Activity",
                "==========relateDynamicAndResource 关联成功 success==" + dynamicId);
        MainActivity.handleRelated(activity, dynamicId);
    }
}

/*
 * Handles the server reply to creating a dynamic. The returned code is stored on the activity and
 * the model, the model is saved, resources are saved passing 1, and a label event carrying the
 * code is posted.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicActivity;

import app.event.LabelBean;
import app.net.callback.ApiHelper;
import org.greenrobot.eventbus.EventBus;

public class DynamicActivitySaveCallback implements ApiHelper.ApiCallback {
    public final DynamicActivity activity;

    public DynamicActivitySaveCallback(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String errorKey, String errorMsg) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        // The payload is cast to String, so any other type throws ClassCastException. The code
        // must be stored first, because the next line reads it back.
        DynamicActivity.setDynamicCode(activity, (String) data);
        DynamicActivity.getDynamicModel(activity).setDynamic_code(DynamicActivity.getDynamicCode(activity));
        DynamicActivity.getDynamicModel(activity).save();
        DynamicActivity.runSaveResources(activity, 1);
        EventBus.getDefault().post(new LabelBean(DynamicActivity.getDynamicCode(activity)));
    }
}

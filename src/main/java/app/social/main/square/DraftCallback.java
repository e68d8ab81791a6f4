package app.social.main.square;

import com.welvavio.social.square.PublishDynamicActivity;

import app.event.LabelBean;
import app.net.callback.ApiHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * The post was published: its code goes on the draft, which is stored with its media for the
 * background upload, and the screen closes.
 */
public class DraftCallback implements ApiHelper.ResultCallback {
    public final PublishDynamicActivity activity;

    public DraftCallback(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        activity.dynamicCode = (String) object;
        activity.dynamicModel.setDynamic_code(activity.dynamicCode);
        activity.dynamicModel.save();
        activity.saveResources(1);
        EventBus.getDefault().post(new LabelBean(activity.dynamicCode));
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        activity.loadingDialog.dismiss();
        ApiHelper.showError(errorCode, errorMessage);
    }
}

/*
 * Ends the label save in SpecialActivity. Both outcomes hide the loading dialog; only success
 * posts an edit_success MessageBean on EventBus and closes the activity.
 */
package app.personal.listener;

import app.net.callback.ApiClient2;
import app.event.MessageBean;

import com.welvavio.social.personal.SpecialActivity;

import org.greenrobot.eventbus.EventBus;

public class SpecialSaveCallback implements ApiClient2.Callback {
    public final SpecialActivity activity;

    public SpecialSaveCallback(SpecialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String code, String msg) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
        activity.hideLoadingDialog();
        // The event is posted before finish, so subscribers hear of the edit as the screen closes.
        EventBus.getDefault().post(new MessageBean("edit_success"));
        activity.finish();
    }
}

/*
 * Handles the result of saving the selected value. Success hides the dialog, posts "edit_success"
 * on the default EventBus and closes the screen. Failure only hides the dialog, so the user stays
 * on the screen.
 */
package app.personal.listener;

import app.event.MessageBean;
import app.net.callback.ApiClient2;

import com.welvavio.social.personal.SelectJobActivity;

import org.greenrobot.eventbus.EventBus;

public class SelectJobSaveCallback implements ApiClient2.Callback {
    public final SelectJobActivity activity;

    public SelectJobSaveCallback(SelectJobActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.hideLoadingDialog();
        EventBus.getDefault().post( new MessageBean("edit_success"));
        activity.finish();
    }

    @Override
    public void onFail(String code, String msg) {
        activity.hideLoadingDialog();
    }
}

/*
 * Runs after an upload succeeds. It posts a RefreshPhotoEvent on the default EventBus for its
 * subscribers, then calls onSaveFinished so the activity can complete its save.
 */
package app.personal.listener;

import app.core.picker.UploadSuccessCallback;
import app.event.RefreshPhotoEvent;
import com.welvavio.social.personal.EditUserInfoActivity;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoSaveCallback implements UploadSuccessCallback {

    public final EditUserInfoActivity activity;

    public EditUserInfoSaveCallback(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }

    @Override
    public void onSuccess() {
        // The event is posted before the activity's save step runs.
        EventBus.getDefault().post(new RefreshPhotoEvent());
        EditUserInfoActivity.onSaveFinished(activity);
    }
}

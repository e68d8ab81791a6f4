package app.shared.common.personal;

import app.core.picker.UploadSuccessCallback;
import app.event.RefreshPhotoEvent;

import com.welvavio.social.personal.PersonalPhotoFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * After an upload succeeds, posts a RefreshPhotoEvent, so the albums are loaded again.
 */
public class UploadResultCallback implements UploadSuccessCallback {
    public final PersonalPhotoFragment fragment;

    public UploadResultCallback(PersonalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new RefreshPhotoEvent());
    }
}

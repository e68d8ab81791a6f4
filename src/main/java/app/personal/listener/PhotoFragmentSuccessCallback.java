/*
 * After an upload succeeds, posts a RefreshPhotoEvent on the default EventBus so that registered
 * subscribers are notified. The stored fragment is not touched here.
 */
package app.personal.listener;

import app.core.picker.UploadSuccessCallback;
import app.event.RefreshPhotoEvent;

import com.welvavio.social.personal.PhotoFragment;

import org.greenrobot.eventbus.EventBus;

public class PhotoFragmentSuccessCallback implements UploadSuccessCallback {
    public final PhotoFragment fragment;

    public PhotoFragmentSuccessCallback(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new RefreshPhotoEvent());
    }
}

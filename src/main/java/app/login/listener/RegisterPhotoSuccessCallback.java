/*
 * Upload callback for the registration photo screen: each successful upload asks the activity to
 * refresh its photo, passing false.
 */
package app.login.listener;

import app.core.picker.UploadSuccessCallback;

import com.welvavio.social.login.RegisterPhotoActivity;

public class RegisterPhotoSuccessCallback implements UploadSuccessCallback {

    public final RegisterPhotoActivity activity;

    public RegisterPhotoSuccessCallback(RegisterPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        RegisterPhotoActivity.refreshPhoto(activity, false);
    }
}

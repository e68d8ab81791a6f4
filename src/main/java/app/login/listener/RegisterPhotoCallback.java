package app.login.listener;

import app.core.picker.UploadSuccessCallback;

import com.welvavio.social.login.RegisterPhotoFragment;

/**
 * A finished photo upload shows the picture in the register photo step's current slot.
 */
public class RegisterPhotoCallback implements UploadSuccessCallback {

    public final RegisterPhotoFragment fragment;

    public RegisterPhotoCallback(RegisterPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.applyImageState(false);
    }
}

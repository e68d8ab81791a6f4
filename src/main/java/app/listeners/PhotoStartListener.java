/*
 * After an upload from ActPhotoActivity succeeds, it opens PhotoActivity and finishes the current
 * activity, so pressing back does not return to the upload screen.
 */
package app.listeners;

import android.content.Intent;

import com.welvavio.social.home.ActPhotoActivity;
import com.welvavio.social.personal.PhotoActivity;

import app.core.picker.UploadSuccessCallback;

public class PhotoStartListener implements UploadSuccessCallback {
    public final ActPhotoActivity activity;

    public PhotoStartListener(ActPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.startActivity(new Intent(ActPhotoActivity.getActivityContext(activity), PhotoActivity.class));
        activity.finish();
    }
}

/*
 * Applies the server's publish condition to the photo-upload screen. Once the loading dialog is
 * hidden, a stored picture with status 2 switches the upload button to its retry text and
 * background and marks the activity as uploading. Failures, a closed activity and a null reply
 * only hide the dialog.
 */
package app.listeners;

import android.text.TextUtils;

import com.welvavio.social.R;
import com.welvavio.social.home.ActPhotoActivity;
import com.welvavio.social.home.model.PublishCondition;

import app.net.callback.ApiClient2;

public class ActPhotoConditionCallback implements ApiClient2.Callback {
    
    public final ActPhotoActivity activity;
    
    public ActPhotoConditionCallback(ActPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFail(String message, String code) {
        activity.hideLoadingDialog();
    }
    
    @Override
    public void onSuccess(Object data) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }

        final PublishCondition resp = (PublishCondition) data;

        if (resp == null) {
            activity.hideLoadingDialog();
            return;
        }
        activity.hideLoadingDialog();
        
        // Both the picture flag and a non-empty URL are needed. With status 2 the user is asked to
        // upload again; any other status leaves the button as it was.
        if (resp.isDatingPicData() && !TextUtils.isEmpty(resp.getDatingPicUrl())) {
            if (resp.getDatingPicStatus() == 2) {
                activity.mTvUploadPhoto.setText(R.string.upload_photo_again);
                activity.mTvUploadPhoto.setBackgroundResource(R.drawable.up_load_photo_bg);
                ActPhotoActivity.setUploading(activity, true);
            }
        }
        
        activity.hideLoadingDialog();
    }
}

/*
 * Runs after a photo upload succeeds on the registration screen. It hides the upload prompt and
 * loads the album URL from the screen's policy model into the photo view. Only then does it
 * recheck the next button, so the button is refreshed after the photo is set.
 */
package app.login.listener;

import android.view.View;

import app.core.picker.UploadSuccessCallback;
import app.util.ImageLoadUtils;

import com.welvavio.social.login.RegisterDetailActivity;

public class RegisterUploadListener implements UploadSuccessCallback {

  public final RegisterDetailActivity activity;

  public RegisterUploadListener(RegisterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess() {
    activity.uploadTv.setVisibility(View.GONE);
    ImageLoadUtils.loadImageSimple(activity.photoIv, RegisterDetailActivity.getPolicyModel(activity).getAlbumUrl());
    RegisterDetailActivity.refreshNextButton(activity);
  }
}

/*
 * Replaces the profile editing screen's photo list with the album result and switches between the
 * empty-state tip and image and the photo grid. Clearing and then adding keeps the same list
 * object that the activity's accessor returns, so one notify call redraws the grid. A failed
 * request changes nothing.
 */
package app.personal.listener;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.EditUserInfoActivity;

import java.util.List;

import app.net.callback.ApiRequests;

public class PhotoListCallback implements ApiRequests.ResultCallback {
  public final EditUserInfoActivity activity;

  public PhotoListCallback(EditUserInfoActivity target) {
    this.activity = target;
  }

  @Override
  public void onSuccess(Object response) {
    // Raw cast: the response is assumed to be a List, and its element type is not checked here.
    List successMsg = (List) response;
    JLog.d("上传相册 ---- " + new Gson().toJson(successMsg));
    EditUserInfoActivity.getPhotoList(activity).clear();
    EditUserInfoActivity.getPhotoList(activity).addAll(successMsg);
    EditUserInfoActivity.getPhotoAdapter(activity).notifyDataSetChanged();
    // An empty result shows the tip and placeholder image and hides the grid; one or more photos
    // reverse all three.
    if (EditUserInfoActivity.getPhotoList(activity).isEmpty()) {
      activity.mTvPhotoTip.setVisibility(View.VISIBLE);
      activity.mIvPhoto.setVisibility(View.VISIBLE);
      activity.mRvPhoto.setVisibility(View.GONE);
    } else {
      activity.mIvPhoto.setVisibility(View.GONE);
      activity.mTvPhotoTip.setVisibility(View.GONE);
      activity.mRvPhoto.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onFail(String errorCode, String errorMessage) {
  }
}

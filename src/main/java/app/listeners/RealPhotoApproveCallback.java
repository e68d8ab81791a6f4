/*
 * Handles the reply to the real-photo approval check. The loading dialog is hidden on every
 * outcome. Only when the reply carries approved data, a non-empty URL and status 2 is the upload
 * button relabeled and restyled, and the activity's uploaded flag set.
 */
package app.listeners;

import android.text.TextUtils;

import com.welvavio.social.R;
import com.welvavio.social.home.RealPhotoActivity;
import com.welvavio.social.home.model.ApproveRespDto;

import app.net.callback.ApiClient2;

   public class RealPhotoApproveCallback implements ApiClient2.Callback {
     public final RealPhotoActivity activity;

     public RealPhotoApproveCallback(RealPhotoActivity activity) {
       this.activity = activity;
     }

    @Override
    public void onFail(String code, String msg) {
      activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object data) {
      // If the activity is finishing or destroyed, the views are left untouched but the dialog is
      // still hidden.
      if (activity.isFinishing() || activity.isDestroyed()) {
        activity.hideLoadingDialog();
        return;
      }
      ApproveRespDto approveResp = (ApproveRespDto) data;
      // A null reply skips the view update and only hides the dialog.
      if (approveResp == null) {
        activity.hideLoadingDialog();
        return;
      }
      if (approveResp.isApproveData() && !TextUtils.isEmpty(approveResp.getApproveUrl()) && approveResp.getStatus() == 2) {// 通过审核
        // The button takes the btn_bind_phone text and the shape_follow_solid background, and
        // uploaded is set to true for the activity to check.
        activity.mTvUploadPhoto.setText(R.string.btn_bind_phone);
        activity.mTvUploadPhoto.setBackgroundResource(R.drawable.shape_follow_solid);
        activity.uploaded = true;
      }
      activity.hideLoadingDialog();
    }
  }

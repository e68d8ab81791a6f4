/*
 * Reacts to a permission request on the real-photo page. Denial shows a permission-denied toast;
 * approval opens the activity's image picker with argument 4.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.home.RealPhotoActivity;

import app.util.PermissionRequester;

   public class RealPhotoPermissionCallback implements PermissionRequester.PermissionCallback {
     public final RealPhotoActivity activity;

     public RealPhotoPermissionCallback(RealPhotoActivity activity) {
       this.activity = activity;
     }

    @Override
    public void onFailed() {
      // The toast context comes from the activity's static accessor, while the message text comes
      // from the activity's resources.
      ToastHelper.showToast(RealPhotoActivity.getToastContext(activity), activity.getString(R.string.permission_denied));
    }

    @Override
    public void onSuccess() {
      activity.openImagePicker(activity, 4);
    }
  }

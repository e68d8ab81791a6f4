/*
 * Reacts to the camera permission request of the photo screen. A denial shows a toast, and a grant
 * opens an action sheet offering picture or video. The sheet's choice is handled by
 * ActPhotoPickerCallback, which gets this object so it can reach the activity.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.R;
import com.welvavio.social.home.ActPhotoActivity;

import app.common.ui.ActionSheet;
import app.util.PermissionRequester;

public class ActPhotoPermissionCallback implements PermissionRequester.PermissionCallback {
    
    public final ActPhotoActivity activity;
    
    public ActPhotoPermissionCallback(ActPhotoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailed() {
        ToastHelper.showToast(ActPhotoActivity.getToastContext(activity), activity.getString(R.string.camera_permission_denied));
    }

    @Override
    public void onSuccess() {
        final ActionSheet actionSheet = new ActionSheet(ActPhotoActivity.getContextFor(activity));
        actionSheet.addItems("选择图片/视频", "图片", "视频", new ActPhotoPickerCallback(this));
        actionSheet.show();
    }
}

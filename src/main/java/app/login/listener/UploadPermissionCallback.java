/*
 * Permission result for UpLoadPhotoActivity's photo slots. On refusal a toast says the user
 * cancelled the permission. On grant it opens the source picker for photoType and records that
 * type on the activity.
 */
package app.login.listener;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.login.UpLoadPhotoActivity;

import app.util.PermissionRequester;

/**
 * UpLoadPhotoActivity 权限申请回调
 */
public class UploadPermissionCallback implements PermissionRequester.PermissionCallback {

    private final UpLoadPhotoActivity uploadActivity;
    private final int photoType;

    public UploadPermissionCallback(UpLoadPhotoActivity activity, int photoType) {
        this.uploadActivity = activity;
        this.photoType = photoType;
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(UpLoadPhotoActivity.getContextOf(uploadActivity), "用户取消了权限");
    }

    @Override
    public void onSuccess() {
        // The picker is shown first and the type stored right after, both within this call.
        uploadActivity.showPickDialog(photoType);
        UpLoadPhotoActivity.setPhotoType(uploadActivity, photoType);
    }
}

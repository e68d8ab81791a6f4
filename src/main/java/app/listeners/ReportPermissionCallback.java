/*
 * Result of a permission request on the report screen: granted opens the image picker, refused
 * shows a toast instead.
 */
package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.ReportActivity;

import app.util.PermissionRequester;

public class ReportPermissionCallback implements PermissionRequester.PermissionCallback {
    public final ReportActivity activity;

    public ReportPermissionCallback(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The picker limit is the activity's remaining photo count at the moment permission is
        // granted.
        activity.openImagePicker(0, ReportActivity.getRemainingPhotos(activity));
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(ReportActivity.getHostContext(activity), "用户取消了权限");
    }
}

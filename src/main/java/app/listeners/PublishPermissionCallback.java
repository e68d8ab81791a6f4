/*
 * Runs after the media-permission request on PublishDateActivity. If permission is granted, it
 * shows an action sheet offering images or video, and PublishPickCallback handles the user's
 * choice. If it is refused, it shows a toast.
 */
package app.listeners;

import app.common.ui.ActionSheet;
import app.util.PermissionRequester;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.PublishDateActivity;

public class PublishPermissionCallback implements PermissionRequester.PermissionCallback {
    public final PublishDateActivity activity;

    public PublishPermissionCallback(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ActionSheet actionSheet = new ActionSheet(PublishDateActivity.getHostContext(activity));
        // The pick callback keeps this object so it can reach the activity through its activity
        // field.
        actionSheet.setItems("选择图片/视频", "图片", "视频", new PublishPickCallback(this));
        actionSheet.show();
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(PublishDateActivity.getHostContext(activity), "用户取消了权限");
    }
}

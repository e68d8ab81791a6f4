/*
 * Reacts to the result of a permission request on the edit-profile screen. On success it shows an
 * ActionSheet titled "choose picture/video" with "picture" and "video" items and hands the choice
 * to EditUserInfoAvatarCallback. On failure it toasts that the user cancelled the permission.
 */
package app.personal.listener;

import app.common.ui.ActionSheet;
import app.util.PermissionRequester;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.personal.EditUserInfoActivity;

public class EditUserInfoPermissionCallback implements PermissionRequester.PermissionCallback {

    public final EditUserInfoActivity activity;

    public EditUserInfoPermissionCallback(EditUserInfoActivity editUserInfoActivity) {
        this.activity = editUserInfoActivity;
    }

    @Override
    public void onSuccess() {
        ActionSheet actionSheet = new ActionSheet(EditUserInfoActivity.getActionSheetContext(activity));
        // Passing this lets the avatar callback reach the activity through this object's activity
        // field.
        actionSheet.setItems("选择图片/视频", "图片", "视频", new EditUserInfoAvatarCallback(this));
        actionSheet.show();
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(EditUserInfoActivity.getToastContext(activity), "用户取消了权限");
    }
}

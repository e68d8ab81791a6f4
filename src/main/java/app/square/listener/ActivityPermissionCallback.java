/*
 * Reacts to the result of the publish screen's permission request. When permission is granted it
 * shows an action sheet offering images or videos and hands the choice to a PhotoPickerCallback.
 * When permission is refused it shows a toast.
 */
package app.square.listener;

import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.square.DynamicActivity;

import app.common.ui.ActionSheet;
import app.util.PermissionRequester;

public class ActivityPermissionCallback implements PermissionRequester.PermissionCallback {

    public final DynamicActivity activity;

    public ActivityPermissionCallback(DynamicActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onSuccess() {
        ActionSheet actionSheet = new ActionSheet(activity.getContext());
        // The sheet's callback gets this object so it can reach the activity through the activity
        // field.
        actionSheet.setItems("选择图片/视频", "图片", "视频", new PhotoPickerCallback(this));
        actionSheet.showSheet();
    }

    @Override
    public void onFailed() {
        ToastHelper.showToast(DynamicActivity.getHostContext(activity), "用户取消了权限");
    }
}

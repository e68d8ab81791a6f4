/*
 * Handles the two choices of the action sheet opened by EditUserInfoPermissionCallback, and
 * reaches the activity through that owner's activity field. Each choice first installs a new
 * UploadManager on the activity and then starts the picker, so the manager is in place before
 * picking begins.
 */
package app.personal.listener;

import app.common.ui.ActionSheet;
import app.core.picker.UploadManager;
import app.login.presenter.PolicyCallbackActions;
import com.welvavio.social.personal.EditUserInfoActivity;

public class EditUserInfoAvatarCallback implements ActionSheet.ActionSheetListener {

    public final EditUserInfoPermissionCallback owner;

    public EditUserInfoAvatarCallback(EditUserInfoPermissionCallback editUserInfoPermissionCallback) {
        this.owner = editUserInfoPermissionCallback;
    }

    @Override
    public void goCamera() {
        // Camera choice: normalImageV2Type with the page context and the policy actions, then
        // picker mode 0 with the activity's camera request code.
        EditUserInfoActivity.setUploadManager(owner.activity, new UploadManager(EditUserInfoActivity.getPageContext(owner.activity), app.util.UploadManager.normalImageV2Type, (PolicyCallbackActions) EditUserInfoActivity.getPolicyActions(owner.activity)));
        EditUserInfoActivity.startPicker(owner.activity, 0, EditUserInfoActivity.getCameraRequest(owner.activity));
    }

    @Override
    public void goPhoto() {
        // Photo choice: normalVideoV2Type with the activity's context and the photo policy
        // actions, then picker mode 1 with request code 1.
        EditUserInfoActivity.setUploadManager(owner.activity, new UploadManager(owner.activity.getContext(), app.util.UploadManager.normalVideoV2Type, (PolicyCallbackActions) EditUserInfoActivity.getPhotoPolicyActions(owner.activity)));
        EditUserInfoActivity.startPicker(owner.activity, 1, 1);
    }
}

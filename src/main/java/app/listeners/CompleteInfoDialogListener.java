/*
 * Acts on the choice made in CompleteInfoDialog, reading the activity and position from the
 * CompleteInfoResultListener that created it. A photo choice either moves the activity to step 4,
 * or installs an image UploadManager and calls startUpload with 0 and the activity's position. A
 * video choice installs a video UploadManager and calls startUpload with 1 and 1.
 */
package app.listeners;

import com.welvavio.social.dialog.CompleteInfoDialog;
import com.welvavio.social.home.CompleteInfoActivity;

import app.login.presenter.PolicyCallbackActions;
import app.core.picker.UploadManager;

/**
 * 完善信息对话框监听器
 */
public class CompleteInfoDialogListener implements CompleteInfoDialog.ChoiceListener {
    public final CompleteInfoResultListener owner;

    public CompleteInfoDialogListener(CompleteInfoResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotoSelected() {
        // When the dialog was opened for position 200, no uploader is created and the flow goes
        // straight to step 4.
        if (owner.position == 200) {
            CompleteInfoActivity.moveToStep(owner.activity, owner.activity, 4);
        } else {
            CompleteInfoActivity.setUploader(owner.activity, new UploadManager(CompleteInfoActivity.getUploadContext(owner.activity),
                    app.util.UploadManager.datingShowImageType, (PolicyCallbackActions) CompleteInfoActivity.getPhotoActions(owner.activity)));
            CompleteInfoActivity.startUpload(owner.activity, 0, CompleteInfoActivity.getPosition(owner.activity));
        }
    }

    @Override
    public void onVideoSelected() {
        CompleteInfoActivity.setUploader(owner.activity, new UploadManager(owner.activity.getContext(),
                app.util.UploadManager.datingShowVideoType, (PolicyCallbackActions) CompleteInfoActivity.getActions(owner.activity)));
        CompleteInfoActivity.startUpload(owner.activity, 1, 1);
    }
}

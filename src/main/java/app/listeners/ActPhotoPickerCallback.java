/*
 * Turns the action sheet choice into a media picker launch. Each option first installs a new
 * UploadManager with an image or video upload type on the activity, then opens the picker.
 */
package app.listeners;

import com.welvavio.social.home.ActPhotoActivity;

import app.common.ui.ActionSheet;
import app.util.UploadManager;

public class ActPhotoPickerCallback implements ActionSheet.ActionSheetListener {
    
    public final ActPhotoPermissionCallback owner;
    
    public ActPhotoPickerCallback(ActPhotoPermissionCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public void goCamera() {
        // The uploader is installed before the picker opens. Mode 0 allows the activity's maximum
        // selection count, while goPhoto's mode 1 allows a single file.
        ActPhotoActivity.setUploader(owner.activity, new app.core.picker.UploadManager(ActPhotoActivity.getContextOf(owner.activity), UploadManager.datingShowImageType, owner.activity.presenter));
        owner.activity.openPicker(0, ActPhotoActivity.getMaxSelectCount(owner.activity));
    }

    @Override
    public void goPhoto() {
        ActPhotoActivity.setUploader(owner.activity, new app.core.picker.UploadManager(owner.activity.getContext(), UploadManager.datingShowVideoType, owner.activity.presenter));
        owner.activity.openPicker(1, 1);
    }
}

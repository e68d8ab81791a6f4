/*
 * Turns the action-sheet choice from the publish screen into a call to the activity's openPicker.
 */
package app.listeners;

import app.common.ui.ActionSheet;

import com.welvavio.social.home.PublishDateActivity;

public class PublishPickCallback implements ActionSheet.ActionSheetListener {
    public final PublishPermissionCallback pickerOwner;

    public PublishPickCallback(PublishPermissionCallback pickerOwner) {
        this.pickerOwner = pickerOwner;
    }

    // Mode 0 opens the camera, mode 1 the photo picker
    @Override
    public void goCamera() {
        // The second argument takes the activity's getPhotoLimit value here.
        pickerOwner.activity.openPicker(0, PublishDateActivity.getPhotoLimit(pickerOwner.activity));
    }

    @Override
    public void goPhoto() {
        // The photo-picker path always passes 1 as the second argument.
        pickerOwner.activity.openPicker(1, 1);
    }
}

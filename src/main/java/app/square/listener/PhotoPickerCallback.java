/*
 * Maps the two choices of the image/video action sheet onto the publish screen's picker. goCamera
 * opens it with first argument 0 and the remaining quota; goPhoto opens it with first argument 1
 * and a limit of one item.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicActivity;

import app.common.ui.ActionSheet;

/**
 * 选择图片/视频回调监听
 */

public class PhotoPickerCallback implements ActionSheet.ActionSheetListener {

    public final ActivityPermissionCallback owner;

    public PhotoPickerCallback(ActivityPermissionCallback activityPermissionCallback) {
        owner = activityPermissionCallback;
    }

    @Override
    public void goCamera() {
        DynamicActivity.openPicker(owner.activity,0,DynamicActivity.getMaxCount(owner.activity));
    }

    @Override
    public void goPhoto() {
        DynamicActivity.openPicker(owner.activity,1,1);
    }
}

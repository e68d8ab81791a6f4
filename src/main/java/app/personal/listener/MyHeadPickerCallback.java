/*
 * Starts the camera or the gallery for the avatar, depending on the action-sheet choice.
 */
package app.personal.listener;

import com.welvavio.social.personal.MyHeadActivity;

import app.common.ui.ActionSheet;

public class MyHeadPickerCallback implements ActionSheet.ActionSheetListener {
  public final MyHeadUploadCallback activityHolder;

  public MyHeadPickerCallback(MyHeadUploadCallback activityRef) {
    this.activityHolder = activityRef;
  }

  @Override
  public void goCamera() {
    // The activity is read through the upload callback that built this sheet, so both callbacks
    // act on the same screen.
    MyHeadActivity activity = activityHolder.activity;
    MyHeadActivity.takePhotoFrom(activity, activity, 4);
  }

  @Override
  public void goPhoto() {
    MyHeadActivity activity = activityHolder.activity;
    MyHeadActivity.pickImagesFrom(activity, activity, 7);
  }
}

/*
 * Reacts to the storage permission request for changing the avatar. A denial shows a toast asking
 * for the permission. A grant opens an action sheet with take-photo, gallery and cancel options,
 * whose choice goes to a MyHeadPickerCallback.
 */
package app.personal.listener;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.personal.MyHeadActivity;

import app.common.ui.ActionSheet;
import app.util.PermissionRequester;

public class MyHeadUploadCallback implements PermissionRequester.PermissionCallback {
  public final MyHeadActivity activity;

  public MyHeadUploadCallback(MyHeadActivity activityRef) {
    this.activity = activityRef;
  }

  @Override
  public void onFailed() {
    ToastHelper.showToast(MyHeadActivity.getToastContext(activity), activity.getString(R.string.need_write_storage_permission));
  }

  @Override
  public void onSuccess() {
    ActionSheet actionSheet = new ActionSheet(MyHeadActivity.getDialogContext(activity));
    // Passing this object lets the picker reach the same activity through its activity field.
    actionSheet.setOptions(activity.getString(R.string.take_photo), activity.getString(R.string.choose_from_gallery), activity.getString(R.string.cancel), new MyHeadPickerCallback(this));
    actionSheet.show();
  }
}

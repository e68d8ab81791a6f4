/*
 * Handles the reply to an approval request made from ImageOrVideoActivity, and hides the
 * activity's loading dialog on every path. A status of 1 lets the submission go on through
 * ImageOrVideoActivity.submitStatusOf. Any other status shows a confirm dialog whose content text
 * comes from the reply. The dialog's two buttons are CancelDialogListener, which only dismisses
 * it, and CompleteInfoDialogListener, which opens CompleteInfoActivity.
 */
package app.core.picker;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.home.model.ApproveRespDto;
import com.welvavio.social.image.ImageOrVideoActivity;

import app.common.ui.CenterConfirmDialog;
import app.net.callback.ApiClient2;

public class ApproveResultHandler implements ApiClient2.Callback {

    public final ImageOrVideoActivity activity;

    public ApproveResultHandler(ImageOrVideoActivity imageOrVideoActivity) {
        this.activity = imageOrVideoActivity;
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        activity.hideLoadingDialog();
    }

    @Override
    public void onSuccess(Object s) {
        // A finishing or destroyed activity can no longer host a dialog, so only the loading
        // dialog is hidden.
        if (activity.isFinishing() || activity.isDestroyed()) {
            activity.hideLoadingDialog();
            return;
        }
        ApproveRespDto approveRespDto = (ApproveRespDto) s;
        // A null body hides the loading dialog and returns early.
        if (approveRespDto == null) {
            activity.hideLoadingDialog();
            return;
        }
        activity.hideLoadingDialog();
        // For example, status 1 submits at once, while 0 or any other value shows the dialog
        // instead.
        if (approveRespDto.getStatus() != 1) {
            CenterConfirmDialog confirmDialog = new CenterConfirmDialog(ImageOrVideoActivity.contextOfAlbum(activity));
            confirmDialog.setTitleText("完善约会信息");
            confirmDialog.setContentText(approveRespDto.getRealUserAuthContent());
            confirmDialog.setCancelButton("取消", new CancelDialogListener(ApproveResultHandler.this, confirmDialog));
            confirmDialog.setConfirmButton("去完善", new CompleteInfoDialogListener(ApproveResultHandler.this, confirmDialog));
            confirmDialog.show();
            VdsAgent.showDialog(confirmDialog);
        } else {
            ImageOrVideoActivity.submitStatusOf(activity);
        }
    }
}

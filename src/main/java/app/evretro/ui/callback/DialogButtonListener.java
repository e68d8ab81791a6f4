/*
 * Handles the two buttons of the error dialog built by ShowErrorDialogRunnable, reading the
 * fragment and the error details from that parent runnable. Retry dismisses the dialog, sets the
 * retrying flag, clears the error-showing flag and sends the verify status back to PREVIEW. Cancel
 * dismisses it, marks verification finished, reports a failed WbFaceVerifyResult carrying the
 * parent's error fields to any registered listener, and finishes the activity.
 */
package app.evretro.ui.callback;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceReadFragment;

import app.evretro.ui.dialog.DialogBuilder;

public class DialogButtonListener implements DialogBuilder.DialogListener {
    public final ShowErrorDialogRunnable parent;

    public DialogButtonListener(final ShowErrorDialogRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onRetry() {
        // 重试
        if (FaceReadFragment.getErrorDialog(parent.fragment) != null) {
            FaceReadFragment.getErrorDialog(parent.fragment).dismiss();
        }

        // 重置flag
        FaceReadFragment.setRetrying(parent.fragment, true);
        // Both flags are set before the status moves to PREVIEW, so they already hold their new
        // values when the status changes.
        FaceReadFragment.setErrorShowing(parent.fragment, false);

        FaceReadFragment.getVerifyStatus(parent.fragment).setStatus(FaceVerifyStatus.Status.PREVIEW);
    }

    @Override
    public void onCancel() {
        if (FaceReadFragment.getErrorDialog(parent.fragment) != null) {
            FaceReadFragment.getErrorDialog(parent.fragment).dismiss();
        }
        // Verification is marked finished whether or not a result listener is registered.
        FaceReadFragment.getSdkConfig(parent.fragment).setIsFinishedVerify(true);
        if (FaceReadFragment.getSdkConfig(parent.fragment).getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
            wbFaceVerifyResult.setIsSuccess(false);
            wbFaceVerifyResult.setOrderNo(FaceReadFragment.getSdkConfig(parent.fragment).getOrderNo());
            // The result has success false and no sign; its desc reuses the parent's description,
            // the same text the dialog showed as its body.
            wbFaceVerifyResult.setSign(null);

            WbFaceError wbFaceError = new WbFaceError();
            wbFaceError.setDomain(parent.domain);
            wbFaceError.setCode(parent.code);
            wbFaceError.setDesc(parent.description);
            wbFaceError.setReason(parent.reason);
            wbFaceVerifyResult.setError(wbFaceError);
            FaceReadFragment.getSdkConfig(parent.fragment).getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
        }
        // 直接finish
        if (parent.fragment.getActivity() != null){
            // Finishing is skipped when the fragment is detached and has no activity.
            parent.fragment.getActivity().finish();
        }
    }
}

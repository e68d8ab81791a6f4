/*
 * Handles the hardware back key on the record fragment's view as a user cancellation of
 * verification. On key release it marks the verify status FINISHED and the SDK as finished, then
 * reports a failed result to the result listener if one is registered. It then dismisses any open
 * tip dialog and finishes the host activity.
 */
package app.evretro.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import app.evretro.ui.dialog.DialogBuilder;
import app.util.Logger;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class BackKeyListener implements View.OnKeyListener {
    public final FaceRecordFragment fragment;

    public BackKeyListener(FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so the key-down event returns false and the cancellation runs
        // once per press rather than twice.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            Logger.debug("FaceRecordFragment", "KEYCODE_BACK");
            FaceRecordFragment.getVerifyStatus(fragment).setStatus(FaceVerifyStatus.Status.FINISHED);
            FaceRecordFragment.getFaceSdk(fragment).setIsFinishedVerify(true);
            if (FaceRecordFragment.getFaceSdk(fragment).getWbFaceVerifyResultListener() != null) {
                // The result carries the order number but no sign, plus a fixed error domain,
                // code, description and reason that describe a back-key cancel.
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(FaceRecordFragment.getFaceSdk(fragment).getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机返回键：用户验证中取消");
                result.setError(error);
                FaceRecordFragment.getFaceSdk(fragment).getWbFaceVerifyResultListener().onFinish(result);
            }

            if (FaceRecordFragment.getTipDialog(fragment) != null) {
                FaceRecordFragment.getTipDialog(fragment).dismiss();
                // The stored dialog reference is cleared right after dismissal, so no stale dialog
                // is left on the fragment.
                FaceRecordFragment.setTipDialog(fragment, (DialogBuilder) null);
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true;
        } else {
            return false;
        }
    }
}

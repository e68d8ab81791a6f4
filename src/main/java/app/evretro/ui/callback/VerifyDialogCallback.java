/*
 * Handles the two buttons of the error dialog built by ShowErrorDialogTask. Try again dismisses
 * the dialog, calls d_2.a with true and moves the verify status to PREVIEW. Give up dismisses the
 * dialog and marks the verify finished. If a result listener is set, it reports a failure carrying
 * the task's domain, code, message and reason, and then the activity is finished.
 */
package app.evretro.ui.callback;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.a.d_2;

import app.evretro.ui.dialog.DialogBuilder;

/**
 * 错误弹窗中【重试】与【放弃】按钮的回调
 */

public class VerifyDialogCallback implements DialogBuilder.DialogListener{

    public final ShowErrorDialogTask params;

    public VerifyDialogCallback(ShowErrorDialogTask params) {
        this.params = params;
    }

    @Override
    public void onPositive() {
        if (d_2.q(params.fragment) != null) {
            d_2.q(params.fragment).dismiss();
        }
        d_2.a(params.fragment, true);
        d_2.e(params.fragment).a(FaceVerifyStatus.c_2.PREVIEW);
    }

    @Override
    public void onNegative() {
        if (d_2.q(params.fragment) != null) {
            d_2.q(params.fragment).dismiss();
        }
        d_2.o(params.fragment).setIsFinishedVerify(true);
        if (d_2.o(params.fragment).getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
            wbFaceVerifyResult.setIsSuccess(false);
            wbFaceVerifyResult.setOrderNo(d_2.o(params.fragment).getOrderNo());
            wbFaceVerifyResult.setSign(null);
            WbFaceError wbFaceError = new WbFaceError();
            // The error fields come straight from the ShowErrorDialogTask. A request failure from
            // ActiveTypeRequestCallback therefore reports domain WBFaceErrorDomainGetInfoNetwork
            // and code 31100 here.
            wbFaceError.setDomain(params.domain);
            wbFaceError.setCode(params.code);
            wbFaceError.setDesc(params.message);
            wbFaceError.setReason(params.reason);
            wbFaceVerifyResult.setError(wbFaceError);
            d_2.o(params.fragment).getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
        }
        if (params.fragment.getActivity() != null) {
            params.fragment.getActivity().finish();
        }
    }
}

/*
 * Handles the back key during verification. On key release it marks the verify as finished and, if
 * a result listener is set, reports a failed result with domain WBFaceErrorDomainNativeProcess,
 * code 41000 and a user-cancel reason. It then dismisses and clears any dialog held in c_2.B and
 * finishes the activity.
 */
package app.evretro.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.a.c_2;

import app.evretro.ui.dialog.DialogBuilder;

/**
 * 返回键监听：用户在验证中取消
 */
public class ReadAvdBackKeyListener implements View.OnKeyListener {

    public final c_2 fragment;

    public ReadAvdBackKeyListener(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the ACTION_UP of KEYCODE_BACK is consumed. The down event and all other keys return
        // false and keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            c_2.D(fragment).setIsFinishedVerify(true);
            if (c_2.D(fragment).getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(c_2.D(fragment).getOrderNo());
                wbFaceVerifyResult.setSign(null);
                WbFaceError wbFaceError = new WbFaceError();
                wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                wbFaceError.setCode("41000");
                wbFaceError.setDesc("用户取消");
                wbFaceError.setReason("手机返回键：用户验证中取消");
                wbFaceVerifyResult.setError(wbFaceError);
                c_2.D(fragment).getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            if (c_2.B(fragment) != null) {
                c_2.B(fragment).dismiss();
                c_2.a(fragment, (DialogBuilder) null);
            }
            if (fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
            return true;
        }
        return false;
    }
}

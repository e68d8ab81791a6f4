/*
 * Key listener that treats a back-key release during face live detection as the user cancelling.
 * It moves the verify status to FINISHED and marks the SDK config finished. It then reports a
 * failed result with a fixed cancel error to any registered listener, cancels the countdown when
 * the fragment is in state 0, and finishes the hosting activity.
 */
package app.evretro.ui.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * 返回键：用户取消验证
 */
public class FaceLiveBackKeyListener implements View.OnKeyListener {
    public final FaceLiveFragment fragment;

    public FaceLiveBackKeyListener(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only the ACTION_UP of the back key is handled, so the matching ACTION_DOWN and all other
        // keys return false and pass on to other handlers.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
            FaceLiveFragment.getVerifyStatus(fragment).setStatus(FaceVerifyStatus.Status.FINISHED);
            FaceLiveFragment.getSdkConfig(fragment).setIsFinishedVerify(true);
            if (FaceLiveFragment.getSdkConfig(fragment).getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult wbFaceVerifyResult = new WbFaceVerifyResult();
                wbFaceVerifyResult.setIsSuccess(false);
                wbFaceVerifyResult.setOrderNo(FaceLiveFragment.getSdkConfig(fragment).getOrderNo());
                wbFaceVerifyResult.setSign(null);

                WbFaceError wbFaceError = new WbFaceError();
                wbFaceError.setDomain("WBFaceErrorDomainNativeProcess");
                // Domain, code, desc and reason are fixed strings, identical on every back-key
                // cancel.
                wbFaceError.setCode("41000");
                wbFaceError.setDesc("用户取消");
                wbFaceError.setReason("手机返回键：用户验证中取消");
                wbFaceVerifyResult.setError(wbFaceError);
                FaceLiveFragment.getSdkConfig(fragment).getWbFaceVerifyResultListener().onFinish(wbFaceVerifyResult);
            }
            // The countdown is cancelled only in state 0; in any other state it is left as it is.
            if (FaceLiveFragment.getState(fragment) == 0){
                FaceLiveFragment.getCountDownView(fragment).cancel();
            }
            // 直接finish
            if (fragment.getActivity() != null){
                fragment.getActivity().finish();
            }
            // Returning true consumes the back key so no further handler sees it.
            return true;
        }
        return false;
    }
}

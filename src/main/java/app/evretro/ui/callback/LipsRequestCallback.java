/*
 * Network callback for the read fragment's lip-string request. A response marks the request
 * finished and returns early if the fragment is paused. Otherwise it closes the loading dialog and
 * either stores a space-stripped lip string in the fragment and its live config, or reports a
 * verify error. In every non-paused case it then starts reading if the ready animation has
 * finished. A network failure marks the request finished, closes the dialog and reports a
 * network-domain error. The untyped success entry casts and forwards to the typed handler.
 */
package app.evretro.ui.callback;

import app.util.Logger;

import com.webank.facelight.R;
import com.webank.facelight.Request.GetAvdFaceLips;
import com.webank.facelight.ui.fragment.FaceReadFragment;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

/**
 * FaceReadFragment
 */
public class LipsRequestCallback implements WeReq.c_2 {
    public final FaceReadFragment fragment;

    public LipsRequestCallback(FaceReadFragment fragment) {
        this.fragment = fragment;
    }

    public void a(WeReq req, GetAvdFaceLips.GetAvdFaceLipsResponse baseResponse) {
        Logger.debug("FaceReadFragment", "startRequestLips");
        // The finished flag is set even when the fragment is paused and the method returns early.
        FaceReadFragment.setLipsRequestFinished(this.fragment, true);
        if (FaceReadFragment.isPaused(this.fragment)) {
            Logger.debug("FaceReadFragment", "request onSuccess ispaused");
            return;
        }
        // The dialog is dismissed only when the fragment reports it shown and it exists;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state is
        // saved.
        if (FaceReadFragment.isLoadingShown(this.fragment)) {
            if (FaceReadFragment.getLoadingDialog(this.fragment) != null) {
                FaceReadFragment.getLoadingDialog(this.fragment).dismissAllowingStateLoss();
            }
        }
        GetAvdFaceLips.Result result;
        if (baseResponse != null) {
            result = baseResponse.result;
            // "0" is the only success code; any other code goes to the error branch with the
            // server's code and msg passed through.
            if (baseResponse.code.equals("0")) {
                // A success code with a null result is reported with the fixed code "31200", the
                // same code used when the whole response is null.
                if (result == null) {
                    Logger.error("FaceReadFragment", "result is null!");
                    FaceReadFragment.onVerifyError(this.fragment, FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_fail), FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_error), "WBFaceErrorDomainGetInfoServer", "31200", "result为空");
                } else {

                    FaceReadFragment.setLipStr(this.fragment, result.lips);
                    Logger.debug("FaceReadFragment", "get lipstr: " + FaceReadFragment.getLipStr(this.fragment));
                    if (FaceReadFragment.getLipStr(this.fragment) != null) {
                        // All spaces are removed, e.g. "1 2 3 4" becomes "1234"; the value,
                        // possibly null, is then copied into the live config before it is checked.
                        FaceReadFragment.setLipStr(this.fragment, FaceReadFragment.getLipStr(this.fragment).replaceAll(" ", ""));
                    }
                    Logger.debug("FaceReadFragment", "new lipstr: " + FaceReadFragment.getLipStr(this.fragment));
                    FaceReadFragment.getLiveConfig(this.fragment).setLipString(FaceReadFragment.getLipStr(this.fragment));
                    // A null or empty string is an error even with code 0; a lip string of only
                    // spaces, such as "  ", ends up here as empty.
                    if (FaceReadFragment.getLipStr(this.fragment) == null || FaceReadFragment.getLipStr(this.fragment).length() == 0) {
                        Logger.warn("FaceReadFragment", "lipStr error,is null!");
                        FaceReadFragment.onVerifyError(this.fragment
                                , FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_fail)
                                , FaceReadFragment.getResString(this.fragment, R.string.wbcf_lips_fail), "WBFaceErrorDomainGetInfoServer"
                                , baseResponse.code
                                , baseResponse.msg + "lipStr == null or lipStr.length() == 0");
                    }
                }
            } else {
                Logger.error("FaceReadFragment", "baseResponse code:" + baseResponse.code + "; Msg: " + baseResponse.msg);
                FaceReadFragment.onVerifyError(this.fragment
                        , FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_fail)
                        , FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_error)
                        , "WBFaceErrorDomainGetInfoServer"
                        , baseResponse.code
                        , baseResponse.msg);
            }
        } else {
            Logger.error("FaceReadFragment", "baseResponse is null!");
            FaceReadFragment.onVerifyError(this.fragment, FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_fail), FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_error), "WBFaceErrorDomainGetInfoServer", "31200", "baseResponse is null!");
        }
        // Reached after the error paths too, so this only gates reading on the ready animation
        // having finished.
        if (FaceReadFragment.isReadyAnimationFinished(this.fragment)) {
            Logger.debug("FaceReadFragment", "Ready animation finished");
            FaceReadFragment.startReading(this.fragment);
        }
    }

    @Override
    public void a(WeReq req, int type, int code, String msg, IOException e) {
        Logger.debug("FaceReadFragment", "startRequestLips failed:" + msg);
        FaceReadFragment.setLipsRequestFinished(this.fragment, true);
        if (FaceReadFragment.isLoadingShown(this.fragment)) {
            if (FaceReadFragment.getLoadingDialog(this.fragment) != null) {
                FaceReadFragment.getLoadingDialog(this.fragment).dismissAllowingStateLoss();
            }
        }
        FaceReadFragment.onVerifyError(this.fragment,
                FaceReadFragment.getResString(this.fragment, R.string.wbcf_network_fail),
                FaceReadFragment.getResString(this.fragment, R.string.wbcf_request_fail),
                "WBFaceErrorDomainGetInfoNetwork",
                "31100",
                "code=" + code + ",msg=" + msg);
    }

    @Override
    public void a(WeReq req) {
    }

    @Override
    public void a(WeReq req, Object object) {
        // Casting means any other object type throws ClassCastException, while a null object
        // reaches the typed handler's null-response branch.
        GetAvdFaceLips.GetAvdFaceLipsResponse baseResponse = (GetAvdFaceLips.GetAvdFaceLipsResponse) object;
        this.a(req, baseResponse);
    }

    @Override
    public void onFinish() {
    }
}

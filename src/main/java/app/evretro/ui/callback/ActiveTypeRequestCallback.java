/*
 * Handles the reply to the request for the liveness check type. A successful reply with a result
 * passes its active type list to setActivityTypes on the object from d_2.o. Every other outcome
 * logs the problem and hands a title, message, error domain, code and reason to d_2.a. Replies
 * arrive through a, which casts the raw object and delegates to handleActiveTypeResponse. Failures
 * of the request itself arrive through onFailure instead and use a different domain and code.
 */
package app.evretro.ui.callback;

import com.webank.facelight.R;
import com.webank.facelight.Request.GetFaceActiveCompareType;
import com.webank.facelight.ui.a.d_2;
import com.webank.mbank.wehttp.WeReq;

import app.util.Logger;
import app.network.request.BaseRequestListener;

import java.io.IOException;

/**
 * 获取活体类型网络请求回调
 */

public class ActiveTypeRequestCallback extends BaseRequestListener {

    public final d_2 fragment;

    public ActiveTypeRequestCallback(d_2 fragment) {
        this.fragment = fragment;
    }

    /**
     * There are three outcomes. A null reply or a null result reports code 31200 with a fixed
     * reason. A code other than "0" reports the server's own code and msg, so code "1" with msg
     * "x" passes "1" and "x" on as the code and reason.
     */
    public void handleActiveTypeResponse(WeReq weReq, GetFaceActiveCompareType.GetFaceCompareTypeResponse baseResponse) {
        String title;
        String msg;
        String reason;
        if (baseResponse != null) {
            if (baseResponse.code.equals("0")) {
                GetFaceActiveCompareType.Result result = baseResponse.result;
                if (result != null) {
                    d_2.o(fragment).setActivityTypes(result.activeType);
                } else {
                    Logger.error("FaceRecordFragment", "result is null!");
                    title = d_2.f(fragment, R.string.wbcf_network_fail);
                    msg = d_2.f(fragment, R.string.wbcf_network_error);
                    reason = "result为空";
                    d_2.a(fragment, title, msg, "WBFaceErrorDomainGetInfoServer", "31200", reason);
                }
            } else {
                Logger.error("FaceRecordFragment", "baseResponse code:" + baseResponse.code + "; Msg: " + baseResponse.msg);
                String msg1 = d_2.f(fragment, R.string.wbcf_network_fail);
                String msg2 = d_2.f(fragment, R.string.wbcf_network_error);
                String domain = "WBFaceErrorDomainGetInfoServer";
                String code = baseResponse.code;
                String msg3 = baseResponse.msg;
                d_2.a(fragment, msg1, msg2, domain, code, msg3);
            }
        } else {
            Logger.error("FaceRecordFragment", "baseResponse is null!");
            title = d_2.f(fragment, R.string.wbcf_network_fail);
            msg = d_2.f(fragment, R.string.wbcf_network_error);
            reason = "baseResponse is null!";
            d_2.a(fragment, title, msg, "WBFaceErrorDomainGetInfoServer", "31200", reason);
        }
    }

    @Override
    public void onFailure(WeReq weReq, WeReq.ErrType errType, int code, String message, IOException e) {
        // Request failures report code 31100 under the network domain. The reason joins the status
        // number and message with no separator, for example code=500msg=timeout.
        Logger.error("FaceRecordFragment", "fail：" + message);
        String title = d_2.f(fragment, R.string.wbcf_network_fail);
        String msg = d_2.f(fragment, R.string.wbcf_request_fail);
        d_2.a(fragment, title, msg, "WBFaceErrorDomainGetInfoNetwork", "31100", "code=" + code + "msg=" + message);
    }

    /**
     * The cast assumes the reply is a GetFaceCompareTypeResponse; a null reply passes through the
     * cast as null and is handled above.
     */
    @Override
    public void a(WeReq weReq, Object o) {
        handleActiveTypeResponse(weReq, (GetFaceActiveCompareType.GetFaceCompareTypeResponse) o);
    }
}

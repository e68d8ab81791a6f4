/*
 * Handles the reply to a login request sent through WeReq. A response with code "0" has its
 * mode-specific data (activeType in ACT mode, lips in NUM mode) and its optional needAuth and
 * protocol fields passed to the sdk, and its csrfToken stored on Param. Any failure along the way
 * builds a WbFaceError, hands it to onLoginFailed on the object returned by d(sdk) when that is
 * non-null, and stops. Only a fully successful reply reaches the final a(sdk) call.
 */
package f.C.sdk.callbacks;

import android.text.TextUtils;

import com.webank.facelight.Request.LoginRequest;
import com.webank.facelight.Request.Param;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;

import app.util.Logger;

public class LoginCallback implements WeReq.c_2 {
    public final WbCloudFaceVerifySdk sdk;

    public LoginCallback(WbCloudFaceVerifySdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void a(WeReq weReq) {}

    @Override
    public void a(WeReq weReq, int code, int httpCode, String msg, IOException e) {
        Logger.warn("WbCloudFaceVerifySdk","LoginRequest failed! " + msg);
        // Network failures use code 21100. Every server-side failure below uses domain
        // WBFaceErrorDomainLoginServer, with code 21200 unless the server sent its own code. No
        // error is reported when d(sdk) returns null.
        if(null!=WbCloudFaceVerifySdk.d(sdk)) {
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainLoginNetwork");
            error.setCode("21100");
            error.setDesc("网络异常");
            error.setReason("登陆时网络异常，onFail! code="+httpCode+"; msg="+msg);
            WbCloudFaceVerifySdk.d(sdk).onLoginFailed(error);
        }
    }

    /**
     * Checks run from the outside in: null response, empty code, a code other than "0", then a
     * missing csrfToken. Each of these ends with return, so none of them reaches d(sdk, true) or
     * a(sdk).
     */
    public void a(WeReq call, LoginRequest.LoginResponse baseResponse) {
        Logger.debug("WbCloudFaceVerifySdk","login onSuccess");
        if (baseResponse != null) {
            if (!TextUtils.isEmpty(baseResponse.code)) {
                // Only the exact string "0" counts as success. A code such as "00" or "-1" goes to
                // the server-error branch, with the server's code and msg copied into the error.
                if (baseResponse.code.equals("0")) {
                    LoginRequest.Result result = baseResponse.result;
                    // A null result still lets login succeed, as long as csrfToken is present.
                    if (result != null) {
                        if(WbCloudFaceVerifySdk.e(sdk).verifyMode.equals(FaceVerifyStatus.Mode.ACT)){
                            Logger.info("WbCloudFaceVerifySdk","loginRequest activeType =" + result.activeType);
                            WbCloudFaceVerifySdk.n(sdk, result.activeType);
                        }else if(WbCloudFaceVerifySdk.e(sdk).verifyMode.equals(FaceVerifyStatus.Mode.NUM)){
                            if(null!=result.lips){
                                Logger.info("WbCloudFaceVerifySdk","loginRequest lips =" + result.lips);
                                // Spaces are stripped before the value is passed on, so "1 2 3 4"
                                // becomes "1234".
                                String lips = result.lips.replaceAll(" ","");
                                Logger.info("WbCloudFaceVerifySdk","loginRequest new lips =" + lips);
                                WbCloudFaceVerifySdk.o(sdk, lips);
                            }
                        }
                        String needAuth = result.needAuth;
                        // Each optional field is forwarded only when it is non-null, so a missing
                        // field causes no call.
                        if(null!=needAuth){
                            WbCloudFaceVerifySdk.p(sdk, needAuth);
                        }
                        String protocolName = result.protocolName;
                        if(null!=protocolName){
                            WbCloudFaceVerifySdk.q(sdk, protocolName);
                        }
                        String protocolCorpName = result.protocolCorpName;
                        if(null!=protocolCorpName){
                            WbCloudFaceVerifySdk.r(sdk, protocolCorpName);
                        }
                    }

                    String csrfToken = baseResponse.csrfToken;
                    // The token is stored on Param before the success flag is set. A null token
                    // fails the login even when result was already read.
                    if (csrfToken != null) {
                        Param.setCsrfToken(csrfToken);
                    } else {
                        Logger.error("WbCloudFaceVerifySdk","csrfToken is null!");
                        if(null!=WbCloudFaceVerifySdk.d(sdk)) {
                            WbFaceError error = new WbFaceError();
                            error.setDomain("WBFaceErrorDomainLoginServer");
                            error.setCode("21200");
                            error.setDesc("网络异常");
                            error.setReason("网络异常-csrfToken is null!");
                            WbCloudFaceVerifySdk.d(sdk).onLoginFailed(error);
                        }
                        return;
                    }
                    WbCloudFaceVerifySdk.d(sdk, true);
                    Logger.debug("WbCloudFaceVerifySdk","isLoginOk true");
                } else {
                    Logger.error("WbCloudFaceVerifySdk","baseResponse code:" + baseResponse.code + "; Msg: " +baseResponse.msg);
                    if(null!=WbCloudFaceVerifySdk.d(sdk)) {
                        WbFaceError error = new WbFaceError();
                        error.setDomain("WBFaceErrorDomainLoginServer");
                        error.setCode(baseResponse.code);
                        error.setDesc(baseResponse.msg);
                        error.setReason(baseResponse.msg);
                        WbCloudFaceVerifySdk.d(sdk).onLoginFailed(error);
                    }
                    return;
                }

            } else {
                Logger.error("WbCloudFaceVerifySdk","baseResponse.code is null!");
                if(null!=WbCloudFaceVerifySdk.d(sdk)) {
                    WbFaceError error = new WbFaceError();
                    error.setDomain("WBFaceErrorDomainLoginServer");
                    error.setCode("21200");
                    error.setDesc("网络异常");
                    error.setReason("网络异常-baseResponse.code is null!");
                    WbCloudFaceVerifySdk.d(sdk).onLoginFailed(error);
                }
                return;
            }
        } else {
            Logger.error("WbCloudFaceVerifySdk","baseResponse is null!");
            if(null!=WbCloudFaceVerifySdk.d(sdk)) {
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainLoginServer");
                error.setCode("21200");
                error.setDesc("网络异常");
                error.setReason("网络异常-baseResponse is null!");
                WbCloudFaceVerifySdk.d(sdk).onLoginFailed(error);
            }
            return;
        }


        WbCloudFaceVerifySdk.a(sdk);
    }

    @Override
    public void a(WeReq call, Object baseResponse) {
        // Generic entry point from WeReq. The cast assumes the reply is a LoginResponse; any other
        // type throws ClassCastException here.
        a(call, (LoginRequest.LoginResponse) baseResponse);
    }

    @Override
    public void onFinish() {}
}

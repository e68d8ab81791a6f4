// Part of the WeBank face SDK stand-in: what its reflection, reading and recording screens (b_2, c_2, d_2) share:
// the verification state, the compare reply (code, message, sign, live rate, similarity, retry), and the report of
// a finished compare to the SDK's result listener: success with the sign and scores, or failure with the error
// domain, code and message.
package com.webank.facelight.ui.a;

import android.support.v4.app.Fragment;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

public class CompareScreen extends Fragment {
    final FaceVerifyStatus verifyStatus = new FaceVerifyStatus();
    final WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
    String faceCode;
    String faceMsg;
    String sign;
    String liveRate;
    String similarity;
    String retry;

    /** The compare passed: the SDK's listener gets the sign and the scores. */
    void reportSuccess() {
        report(null);
    }

    /** The verification failed in the given error domain: the SDK's listener gets the code and message. */
    void reportFailure(String domain, String desc) {
        WbFaceError error = new WbFaceError();
        error.setDomain(domain);
        error.setCode(faceCode);
        error.setDesc(desc);
        error.setReason(faceMsg);
        report(error);
    }

    private void report(WbFaceError error) {
        verifyStatus.a(FaceVerifyStatus.c_2.FINISHED);
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(error == null);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(sign);
            result.setLiveRate(liveRate);
            result.setSimilarity(similarity);
            if (error != null) {
                result.setError(error);
            }
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
    }
}

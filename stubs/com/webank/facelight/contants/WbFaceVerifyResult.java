// Stand-in for the WeBank face SDK's verification result (com.webank.facelight.contants.WbFaceVerifyResult):
// success, order number, sign, scores and the error of a finished verification.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {
    private boolean isSuccess;
    private String orderNo;
    private String sign;
    private String liveRate;
    private String similarity;
    private WbFaceError error;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }
}

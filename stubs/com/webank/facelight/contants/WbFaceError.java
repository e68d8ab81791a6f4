// Stand-in for the WeBank face SDK's error record (com.webank.facelight.contants.WbFaceError): domain, code,
// description and reason of a failed verification.
package com.webank.facelight.contants;

public class WbFaceError {
    private String domain;
    private String code;
    private String desc;
    private String reason;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

/*
 * Serializable approval data: a flag, an integer status, a content string and a URL.
 * realUserAuthContent has a getter but no setter, so code that changes it writes the public field.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class ApproveRespDto implements Serializable {
    public boolean approveData;
    public int status;
    public String realUserAuthContent;
    public String approveUrl;

    public String getApproveUrl() {
        return approveUrl;
    }

    public String getRealUserAuthContent() {
        return realUserAuthContent;
    }

    public int getStatus() {
        return status;
    }

    public boolean isApproveData() {
        return approveData;
    }

    public void setApproveData(boolean approveData) {
        this.approveData = approveData;
    }

    public void setApproveUrl(String approveUrl) {
        this.approveUrl = approveUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Serializable response for one user's verification audit: the overall status and message, the
 * list of submitted files, a wait count and an error message from a WeChat interface call, exposed
 * as public fields with matching getters and setters.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.List;

public class UserVerifyAuditInfoRespDto implements Serializable{
    //用户ID
    public String userId;
    //审核状态
    public Integer auditStatus;
    //审核信息
    public String checkMsg;
    //审核文件列表信息
    public List<UserVerifyRespDto> verifyFileList;
    //等待数
    public String waitCount;
    //调微信接口错误信息
    public String wechatErrorMsg;
    /**
     * auditStatus is an Integer, so it reads null when no status was set, unlike the int counts
     * elsewhere in these beans.
     */
    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getCheckMsg() {
        return checkMsg;
    }

    public String getUserId() {
        return userId;
    }

    public List<UserVerifyRespDto> getVerifyFileList() {
        return verifyFileList;
    }

    /**
     * waitCount is carried as a String, not a number, so it must be parsed before any arithmetic.
     */
    public String getWaitCount() {
        return waitCount;
    }

    public String getWechatErrorMsg() {
        return wechatErrorMsg;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCheckMsg(String checkMsg) {
        this.checkMsg = checkMsg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyFileList(List<UserVerifyRespDto> verifyFileList) {
        this.verifyFileList = verifyFileList;
    }

    public void setWaitCount(String waitCount) {
        this.waitCount = waitCount;
    }

    public void setWechatErrorMsg(String wechatErrorMsg) {
        this.wechatErrorMsg = wechatErrorMsg;
    }
}

/*
 * Serializable record for one submitted verification file: its index and kinds, its URLs (main,
 * video cover, static and narrow), the owning user and tag, an error message and three audit
 * states. It is the element type of the file list in UserVerifyAuditInfoRespDto.
 */
package com.welvavio.social.bean;

/**
 * Being Serializable matters because the parent response is Serializable, and Java serialization
 * of its list would fail with NotSerializableException on any element that is not.
 */
public class UserVerifyRespDto implements java.io.Serializable {
    //索引
    public int verifyIndex;
    //校验类型
    public int verifyType;
    //文件类型
    public int fileType;
    //文件url
    public String fileUrl;
    //视频封面url
    public String videoCoverUrl;
    //userId
    public String userId;
    //tag标签
    public String verifyCode;
    //错误信息
    public String errorMsg;
    //ai审核状态
    public int aiAuditStatus;
    //人工审核状态
    public int platAuditStatus;
    //审核状态
    public Integer auditStatus;

    //文件静态地址
    public String fileStaticUrl;

    //文件窄边url
    public String fileNarrowUrl;

    public String getFileStaticUrl() {
        return fileStaticUrl;
    }

    public void setFileStaticUrl(String fileStaticUrl) {
        this.fileStaticUrl = fileStaticUrl;
    }

    public String getFileNarrowUrl() {
        return fileNarrowUrl;
    }

    public void setFileNarrowUrl(String fileNarrowUrl) {
        this.fileNarrowUrl = fileNarrowUrl;
    }


    /**
     * aiAuditStatus and platAuditStatus are ints that read 0 when unset, while auditStatus is an
     * Integer that reads null, so only for auditStatus can a zero and a missing value be told
     * apart.
     */
    public int getAiAuditStatus() {
        return aiAuditStatus;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }


    public int getPlatAuditStatus() {
        return platAuditStatus;
    }

    /**
     * userId is repeated on each file, so a single record still identifies its user without the
     * enclosing response.
     */
    public String getUserId() {
        return userId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public int getVerifyIndex() {
        return verifyIndex;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }


    public void setAiAuditStatus(int aiAuditStatus) {
        this.aiAuditStatus = aiAuditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }


    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }


    public void setPlatAuditStatus(int platAuditStatus) {
        this.platAuditStatus = platAuditStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyIndex(int verifyIndex) {
        this.verifyIndex = verifyIndex;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

}

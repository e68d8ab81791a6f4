/*
 * Holds one reality-verification record for a user: the verification type and attempt index, a
 * verification code and error text, the file URL with its thumbnail and static-image URLs, the
 * file type and three separate review results. It is a plain serializable bean. Every field is
 * public, and each getter or setter only reads or writes its own field with no checks, so direct
 * field access and the accessors change the same state.
 */
package com.welvavio.social.bean;

import java.io.Serializable;

/**
 * Every numeric field is a boxed Integer, so null is a possible value and differs from any status
 * code; a caller that unboxes one must handle null first.
 */
public class RealityResourceVO implements Serializable {

   /**
    * 用户ID
    */
   public String userId;

   /**
    * 验证类型
    */
   public Integer verifyType;

   /**
    * index：第几次验证
    */
   public Integer verifyIndex;

   /**
    * verifyCode 验证码
    */
   public String verifyCode;

   /**
    * 错误信息描述
    */
   public String errorMsg;

   /**
    * 文件URL
    */
   public String fileUrl;

   /**
    * 文件缩略图URL
    */
   public String fileNarrowUrl;

   /**
    * 文件静态图URL
    */
   public String fileStaticUrl;


   /**
    * 审核状态
    */
   public Integer auditStatus;


   /**
    * 文件类型
    */
   public Integer fileType;


   /**
    * 人工审核状态
    */
   public Integer platAuditStatus;

   /**
    * AI审核结果
    */
   public Integer aiAuditStatus;

   /**
    * The review result lives in three fields: overall, manual and AI. This class never derives one
    * from another, so each must be set on its own.
    */
   public Integer getAiAuditStatus() {
      return aiAuditStatus;
   }

   public Integer getAuditStatus() {
      return auditStatus;
   }

   public String getErrorMsg() {
      return errorMsg;
   }

   public String getFileNarrowUrl() {
      return fileNarrowUrl;
   }

   public String getFileStaticUrl() {
      return fileStaticUrl;
   }

   public Integer getFileType() {
      return fileType;
   }

   public String getFileUrl() {
      return fileUrl;
   }

   public Integer getPlatAuditStatus() {
      return platAuditStatus;
   }

   public String getUserId() {
      return userId;
   }

   public String getVerifyCode() {
      return verifyCode;
   }

   public Integer getVerifyIndex() {
      return verifyIndex;
   }

   public Integer getVerifyType() {
      return verifyType;
   }

   /**
    * Setters store the value exactly as given, with no range check, and passing null clears the
    * field.
    */
   public void setAiAuditStatus(Integer aiAuditStatus) {
      this.aiAuditStatus = aiAuditStatus;
   }

   public void setAuditStatus(Integer auditStatus) {
      this.auditStatus = auditStatus;
   }

   public void setErrorMsg(String errorMsg) {
      this.errorMsg = errorMsg;
   }

   public void setFileNarrowUrl(String fileNarrowUrl) {
      this.fileNarrowUrl = fileNarrowUrl;
   }

   public void setFileStaticUrl(String fileStaticUrl) {
      this.fileStaticUrl = fileStaticUrl;
   }

   public void setFileType(Integer fileType) {
      this.fileType = fileType;
   }

   public void setFileUrl(String fileUrl) {
      this.fileUrl = fileUrl;
   }

   public void setPlatAuditStatus(Integer platAuditStatus) {
      this.platAuditStatus = platAuditStatus;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public void setVerifyCode(String verifyCode) {
      this.verifyCode = verifyCode;
   }

   public void setVerifyIndex(Integer verifyIndex) {
      this.verifyIndex = verifyIndex;
   }

   public void setVerifyType(Integer verifyType) {
      this.verifyType = verifyType;
   }
}

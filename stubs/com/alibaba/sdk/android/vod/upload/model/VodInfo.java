// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): the description of a file to upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    /**
     * None of these reach the upload here; the SDK sends them as video metadata.
     */
    private String title;
    private String desc;
    private Integer cateId;
    private Boolean isProcess;
    private Boolean isShowWaterMark;
    private Integer priority;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCateId(Integer cateId) {
        this.cateId = cateId;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }

    public void setIsShowWaterMark(Boolean isShowWaterMark) {
        this.isShowWaterMark = isShowWaterMark;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}

// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): one file of the upload queue.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public static final String STATUS_INIT = "INIT";
    public static final String STATUS_UPLOADING = "UPLOADING";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILURE = "FAILURE";

    private final String filePath;
    private final VodInfo vodInfo;
    /**
     * Status is a plain string here, where the SDK uses its UploadStateType enum.
     */
    private String status = STATUS_INIT;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): the upload queue.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {
    String STATUS_INIT = "INIT";
    String STATUS_STARTED = "STARTED";
    String STATUS_STOPPED = "STOPPED";

    void init(VODUploadCallback callback);

    void setRegion(String region);

    void setRecordUploadProgressEnabled(boolean enabled);

    void setPartSize(long partSize);

    void setTemplateId(String templateId);

    void setStorageLocation(String storageLocation);

    void addFile(String filePath, VodInfo vodInfo);

    void clearFiles();

    void start();

    void stop();

    String getStatus();

    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);
}

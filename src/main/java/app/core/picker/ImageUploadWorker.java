/*
 * Runs on a background thread started by UploadManager.prepareAndUpload and asks the uploader for
 * an upload policy for each pending record in list order, passing the record's index as its
 * position.
 */
package app.core.picker;

import com.netease.nim.uikit.attachment.JLog;

/**
 * 图片上传的工作类，逐个为待上传的图片申请上传策略
 */
public class ImageUploadWorker implements Runnable {
    public final UploadManager manager;

    public ImageUploadWorker(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (int i = 0; i < UploadManager.getPendingUploads(this.manager).size(); i++) {
            JLog.d("图片上传 ---- " + 0);
            UploadManager.getUploader(this.manager).requestPolicy(UploadManager.buildRequestFor(this.manager, UploadManager.getPendingUploads(this.manager).get(i), i));
        }
    }
}

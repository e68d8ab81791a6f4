/*
 * Background task started by prepareLocalUpload; it builds a request for each pending record in
 * order, using the record's list index as its position, and asks the uploader for its upload
 * policy.
 */
package app.core.picker;

/**
 * 图片和视频上传的工作类，逐个为待上传的文件申请上传策略
 */
public class UploadWorker implements Runnable {
    public final UploadManager manager;

    public UploadWorker(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        for (int i = 0; i < UploadManager.getPendingUploads(this.manager).size(); i++) {
            UploadManager.getUploader(this.manager).requestPolicy(UploadManager.buildRequestFor(this.manager, UploadManager.getPendingUploads(this.manager).get(i), i));
        }
    }
}

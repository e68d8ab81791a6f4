/*
 * Invoked by UploadManager.complete after a batch finishes, just before the manager resets.
 */
package app.core.picker;

/**
 * 图片和视频上传成功的回调
 */
public interface UploadSuccessCallback {
    void onSuccess();
}

/*
 * Submits one filled callback request through the uploader of the listener's UploadManager;
 * PolicyCallbackListener starts it on a new thread once a file upload reports back.
 */
package app.core.picker;

import com.welvavio.social.login.model.PolicyCallbackRequest;

/**
 * 用于图片和视频上传的回调申请
 */
public class PolicyCallbackTask implements Runnable {
    public final PolicyCallbackListener listener;
    public final PolicyCallbackRequest request;

    public PolicyCallbackTask(PolicyCallbackListener listener, PolicyCallbackRequest request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        UploadManager.getUploader(this.listener.manager).submitCallback(request);
    }
}

/*
 * Receives results from the policy upload manager on behalf of one UploadManager. When a file has
 * been uploaded, it copies the resource id into the callback request and submits it on a new
 * thread through PolicyCallbackTask. On error it closes the dialog, clears queued files and resets
 * the manager. For the two dynamic types it also posts EventBus events for progress and failure.
 */
package app.core.picker;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import app.event.NameAvatarBean;
import app.event.TagBean;
import app.util.UploadManager.UploadResultListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 图片和视频上传的监听
 */
public class PolicyCallbackListener implements UploadResultListener {
    public final UploadManager manager;
    /**
     * This model is captured when the listener is created, and its resource id labels every
     * progress event, because UploadManager reuses one listener until reset.
     */
    public final PolicyModel policyModel;

    public PolicyCallbackListener(UploadManager manager, PolicyModel model) {
        this.manager = manager;
        this.policyModel = model;
    }

    @Override
    public void onUploadRequested(UploadFileInfo call, PolicyModel model, PolicyCallbackRequest request) {
        request.setResourceId(model.getData().getResourceId());
        // Submitting on a new thread keeps the callback request off the thread that delivered the
        // upload result.
        new Thread(new PolicyCallbackTask(this, request)).start();
    }

    @Override
    public void onError(String v) {
        UploadManager.dismissDialogFor(this.manager);
        UploadManager.getPolicyManager(this.manager).clearAll();
        if (app.util.UploadManager.dynamicVideoType.equals(UploadManager.getType(this.manager)) || app.util.UploadManager.dynamicImageType.equals(UploadManager.getType(this.manager))) {
            EventBus.getDefault().post(new TagBean());
        }
        UploadManager.resetFor(this.manager);
    }

    @Override
    public void onProgress(String v) {
        if (app.util.UploadManager.dynamicVideoType.equals(UploadManager.getType(this.manager)) || app.util.UploadManager.dynamicImageType.equals(UploadManager.getType(this.manager))) {
            EventBus.getDefault().post(new NameAvatarBean(v, policyModel.getData().getResourceId()));
        }
    }
}

/*
 * Owns a VOD upload client and forwards its events through UploadCallback to an
 * UploadResultListener. Callers must call init before addFile or clearAll, since those use the
 * client it creates, and should set the listener before files start, because every callback reads
 * it. addFile records the policy and request for a file path in static maps, queues the file and
 * starts the client; the callback reads and clears those entries. The maps are static, so all
 * instances share them.
 */
package app.util;

import android.content.Context;

import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.HashMap;
import java.util.Map;

public class UploadManager {
    /**
     * Read only by init, so changing region or isRecorderEnabled afterwards does not affect an
     * existing client.
     */
    public static String region = "cn-shanghai";
    public static boolean isRecorderEnabled = true;
    public UploadResultListener listener;
    public VODUploadClient uploader;

    public static String userHeadImageType = "USER_HEAD_IMAGE";
    public static String verifyRealityImageType = "VERIFY_REALITY_IMAGE";

    public static String goddessVerifyVideoType = "GODDESS_VERIFY_VIDEO";
    public static String goddessVerifyVideoBPlanType = "GODDESS_VERIFY_VIDEO_B_PLAN";

    public static String datingEventImageType = "DATING_EVENT_IMAGE";
    public static String datingEventVideoType = "DATING_EVENT_VIDEO";
    public static String datingShowImageType = "DATING_SHOW_IMAGE";
    public static String datingShowVideoType = "DATING_SHOW_VIDEO";
    public static String datingApproveImageType = "DATING_APPROVE_IMAGE";

    public static String verifyImageV2Type = "VERIFY_IMAGE_V2";
    public static String normalImageV2Type = "NORMAL_IMAGE_V2";
    public static String verifyVideoV2Type = "VERIFY_VIDEO_V2";
    public static String normalVideoV2Type = "NORMAL_VIDEO_V2";

    public static String dynamicImageType = "DYNAMIC_IMAGE";
    public static String dynamicVideoType = "DYNAMIC_VIDEO";

    /**
     * Keyed by the path given to addFile; entries are removed on upload success or by clearAll.
     */
    public static Map<String, PolicyModel> policyModels = new HashMap<>();
    public static Map<String, PolicyCallbackRequest> policyCallbackRequests = new HashMap<>();

    /**
     * Builds a new VodInfo per call with the same fixed metadata, so queued files do not share one
     * options object.
     */
    public static VodInfo createUploadOptions() {
        VodInfo options = new VodInfo();
        options.setTitle("=setTitle==");
        options.setDesc("setDesc");
        options.setCateId(1);
        options.setIsProcess(true);
        options.setIsShowWaterMark(false);
        options.setPriority(1);
        return options;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public UploadManager setListener(UploadResultListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Adding the same path again replaces its stored model and request, so any pending upload of
     * that path sees the latest ones.
     */
    public void addFile(PolicyCallbackRequest request, PolicyModel model) {
        Logger.error("[social]", "=============addFile==" + request.getPath() + "==" + model + "====" + uploader.getStatus());
        // The maps are filled before the file is queued and started, so onUploadStarted can find
        // the policy when the client begins.
        policyModels.put(request.getPath(), model);
        policyCallbackRequests.put(request.getPath(), request);
        uploader.addFile(request.getPath(), createUploadOptions());
        uploader.start();
    }

    /**
     * Empties both maps and the client's queue, then stops the client; a later addFile calls start
     * again.
     */
    public void clearAll() {
        policyModels.clear();
        policyCallbackRequests.clear();
        uploader.clearFiles();
        uploader.stop();
    }

    public void init(Context context) {
        // Each init creates a new client, replacing any previous one held by this instance.
        uploader = new VODUploadClientImpl(context);
        uploader.setRegion(region);
        uploader.setRecordUploadProgressEnabled(isRecorderEnabled);
        // 实例化任务回调
        UploadCallback callback = new UploadCallback(UploadManager.this);
        uploader.init(callback);
        // Part size of 1048576 bytes, that is 1 MiB per part.
        uploader.setPartSize(1048576L);
        uploader.setTemplateId("121");
        uploader.setStorageLocation("121");
    }

    public interface UploadResultListener {
        void onUploadRequested(com.alibaba.sdk.android.vod.upload.model.UploadFileInfo requestCall, PolicyModel model, PolicyCallbackRequest request);
        void onProgress(String progress);
        void onError(String message);
    }

    /**
     * Static accessors through which UploadCallback reaches the client and listener of its
     * manager.
     */
    public static VODUploadClient getUploader(UploadManager manager) {
        return manager.uploader;
    }

    public static UploadResultListener getListener(UploadManager manager) {
        return manager.listener;
    }
}

package app.util;

import android.content.Context;

import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;

import f.b.b.a.b.a.c_2;
import f.b.b.a.b.a.f_2;
import f.b.b.a.b.a.d.e_2;

import java.util.HashMap;
import java.util.Map;

/**
 * The per-file maps are static, so every instance shares them and clearAll empties them for all.
 * init must run before addFile or clearAll, which use uploader.
 */
public class UploadManager {
    public static String region = "cn-shanghai";
    public static boolean isRecorderEnabled = true;
    public UploadResultListener listener;
    public c_2 uploader;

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
     * Keyed by file path. Adding the same path twice replaces the earlier entries.
     */
    public static Map<String, PolicyModel> policyModels = new HashMap<>();
    public static Map<String, PolicyCallbackRequest> policyCallbackRequests = new HashMap<>();

    public static e_2 createUploadOptions() {
        e_2 options = new e_2();
        options.c("=setTitle==");
        options.a("setDesc");
        options.a(1);
        options.a(true);
        options.b(false);
        options.b(1);
        return options;
    }

    public UploadManager setListener(UploadResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void addFile(PolicyCallbackRequest request, PolicyModel model) {
        Logger2.error("[social]", "=============addFile==" + request.getPath() + "==" + model + "====" + uploader.getStatus());
        // Both maps are filled before start() so the callback can find the policy and request for
        // this path.
        policyModels.put(request.getPath(), model);
        policyCallbackRequests.put(request.getPath(), request);
        uploader.a(request.getPath(), createUploadOptions());
        uploader.start();
    }

    public void clearAll() {
        policyModels.clear();
        policyCallbackRequests.clear();
        uploader.a();
        uploader.stop();
    }

    /**
     * Each call replaces the uploader and its callback. The static maps keep their entries.
     */
    public void init(Context context) {
        uploader = new f_2(context);
        uploader.b(region);
        uploader.a(isRecorderEnabled);
        // 实例化任务回调
        UploadCallback callback = new UploadCallback(UploadManager.this);
        uploader.a(callback);
        // 1048576 is 1024 * 1024.
        uploader.a(1048576L);
        uploader.a("121");
        uploader.c("121");
    }

    public interface UploadResultListener {
        void onUploadRequested(f.b.b.a.b.a.d.c_2 requestCall, PolicyModel model, PolicyCallbackRequest request);
        void onProgress(String progress);
        void onError(String message);
    }

    /**
     * These static accessors let UploadCallback reach the uploader and listener of the manager it
     * was built with.
     */
    public static c_2 getUploader(UploadManager manager) {
        return manager.uploader;
    }

    public static UploadResultListener getListener(UploadManager manager) {
        return manager.listener;
    }
}

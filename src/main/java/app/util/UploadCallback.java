/*
 * Receives events from the VOD upload client set up in UploadManager.init and turns them into
 * calls on that manager's UploadResultListener. onUploadStarted must find a policy with upload
 * auth for the file before the client can upload it. onUploadSucceed hands the stored policy and
 * request to the listener and then drops them.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.login.model.UploadPicRespDto;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

/**
 * Routes uploader events for one UploadManager to its listener. Per-file state comes from the
 * static maps, looked up by request.getFilePath(), while addFile stores entries by file path.
 */
public class UploadCallback extends VODUploadCallback {

    public final UploadManager manager;

    public UploadCallback(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUploadFailed(UploadFileInfo request, String code, String message) {
        Logger.error("[social]", "==================onfailed ------------------ " + request.getFilePath() + " " + code + " " + message);
        // Only the message reaches the listener; the code and file path are just logged.
        UploadManager.getListener(manager).onError(message);
    }

    @Override
    public void onUploadSucceed(UploadFileInfo req) {
        JLog.d("图片上传 ---- " + new Gson().toJson(req));
        Logger.error("[social]", "==================onUploadSucceed ------------- " + req.getFilePath() + "====" + UploadManager.policyCallbackRequests.get(req.getFilePath()));
        // The lookups come before the removals below, so the listener receives the stored model
        // and request rather than null.
        UploadManager.getListener(manager).onUploadRequested(req, UploadManager.policyModels.get(req.getFilePath()), UploadManager.policyCallbackRequests.get(req.getFilePath()));
        // Removing both entries keeps the static maps limited to files still pending.
        UploadManager.policyModels.remove(req.getFilePath());
        UploadManager.policyCallbackRequests.remove(req.getFilePath());
    }

    @Override
    public void onUploadProgress(UploadFileInfo request, long curr, long total) {
        String uuid = request.getFilePath();
        // Integer percent: 512000 of 2048000 bytes gives 25, which is sent to the listener as the
        // string "25".
        long value = curr * 100 / total;
        Logger.error("[social]", "====================onProgress ------------------ " + uuid + " " + curr + " " + total + "=" + value);
        UploadManager.getListener(manager).onProgress(value + "");
    }

    @Override
    public void onUploadTokenExpired() {
        // Only logged; no new auth is set here.
        Logger.error("[social]", "==================onExpired ------------- ");
    }

    @Override
    public void onUploadStarted(UploadFileInfo request) {
        UploadPicRespDto dto = null;

        PolicyModel model = UploadManager.policyModels.get(request.getFilePath());
        if (model != null) {
            dto = model.getData();
        }
        // A missing policy, missing data or empty auth string all report this timeout message and
        // leave the file without auth.
        if (dto == null || TextUtils.isEmpty(dto.getUploadAuth())) {
            UploadManager.getListener(manager).onError("上传超时，请稍后再试");
            return;
        }
        // Supplies the auth and address from the policy for this file, which lets the client begin
        // uploading it.
        UploadManager.getUploader(manager).setUploadAuthAndAddress(request,
                dto.getUploadAuth(), dto != null ? dto.getUploadAddress() : "");
    }
}

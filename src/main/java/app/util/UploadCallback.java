package app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.login.model.UploadPicRespDto;

import f.b.b.a.b.a.b_2;
import f.b.b.a.b.a.d.c_2;

/**
 * Routes uploader events for one UploadManager to its listener. Per-file state comes from the
 * static maps, looked up by request.c(), while addFile stores entries by file path.
 */
public class UploadCallback extends b_2 {

    public final UploadManager manager;

    public UploadCallback(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(c_2 request, String code, String message) {
        Logger2.error("[social]", "==================onfailed ------------------ " + request.c() + " " + code + " " + message);
        // The listener is called without a null check, so setListener must run before uploads
        // start.
        UploadManager.getListener(manager).onError(message);
    }

    @Override
    public void b(c_2 req) {
        JLog.d("图片上传 ---- " + new Gson().toJson(req));
        Logger2.error("[social]", "==================onUploadSucceed ------------- " + req.c() + "====" + UploadManager.policyCallbackRequests.get(req.c()));
        UploadManager.getListener(manager).onUploadRequested(req, UploadManager.policyModels.get(req.c()), UploadManager.policyCallbackRequests.get(req.c()));
        UploadManager.policyModels.remove(UploadManager.policyModels.get(req.c()));
        UploadManager.policyCallbackRequests.remove(UploadManager.policyCallbackRequests.get(req.c()));
    }

    @Override
    public void a(c_2 request, long curr, long total) {
        String uuid = request.c();
        // Multiplying before dividing keeps the integer percentage exact: 512 of 2048 gives 25. A
        // total of 0 throws ArithmeticException.
        long value = curr * 100 / total;
        Logger2.error("[social]", "====================onProgress ------------------ " + uuid + " " + curr + " " + total + "=" + value);
        UploadManager.getListener(manager).onProgress(value + "");
    }

    @Override
    public void a() {
        Logger2.error("[social]", "==================onExpired ------------- ");
    }

    @Override
    public void a(c_2 request) {
        UploadPicRespDto dto = null;

        PolicyModel model = UploadManager.policyModels.get(request.c());
        if (model != null) {
            dto = model.getData();
        }
        // A missing policy or empty upload auth ends the upload here, and the listener is told it
        // timed out.
        if (dto == null || TextUtils.isEmpty(dto.getUploadAuth())) {
            UploadManager.getListener(manager).onError("上传超时，请稍后再试");
            return;
        }
        UploadManager.getUploader(manager).a(request,
                dto.getUploadAuth(), dto != null ? dto.getUploadAddress() : "");
    }
}

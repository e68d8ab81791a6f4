/*
 * Receives the liveness result from YTPreviewHandlerThread. onUpload stores the sign, calls b_2.a
 * with true and, when b_2.x holds, sets status UPLOAD. onError first maps the code to a message
 * through b_2.c and a tag through b_2.d. It then either follows the onUpload steps with msg in
 * place of the sign, or records "41009" and posts DelayedErrorRunnable. Both methods end by
 * calling b_2.y and then b_2.z.
 */
package app.evretro.ui.callback;

import com.tencent.youtuface.DataPack;
import com.tencent.youtufacelive.YTPreviewHandlerThread;
import com.webank.facelight.ui.FaceVerifyStatus;

import app.util.Logger;
import app.util.MainThreadExecutor;

public class UploadResultListener implements YTPreviewHandlerThread.IUploadListener {
    public final com.webank.facelight.ui.a.b_2 fragment;

    public UploadResultListener(com.webank.facelight.ui.a.b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int err, String msg) {
        Logger.error(com.webank.facelight.ui.a.b_2.c(), "on Error:" + err);
        // A code missing from this switch, such as -1, sets no message or tag here and falls to
        // the failing branch below.
        switch (err) {
            case -1498:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "疑似攻击行为");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_HIGH_COLORTIME");
                break;
            case -1497:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "疑似攻击行为");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_INTENSITY_ERROR");
                break;
            case -1496:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "网络开小差了，请重试");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_GROUNDTRUTH_BUG");
                break;
            case -1495:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "请勿移动人脸，保持正脸对框");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_FACE_OUTOFSCREEN_C");
                break;
            case -1494:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "相机参数设置失败");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_DELAY_ERROR");
                break;
            // -1493 and -1492 share a message and tag but split below: -1492 follows the upload
            // path, while -1493 takes the failing one.
            case -1493:
            case -1492:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "运行资源不足，请清理重试");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_NO_FRAMES");
                break;
            case -1491:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "未找到人脸");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_NO_FACE");
                break;
            case -1490:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "请勿移动人脸，保持正脸对框");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_TIME_MISMATCH");
                break;
            case -1450:
                com.webank.facelight.ui.a.b_2.c(this.fragment, "光线太强，请到室内识别");
                com.webank.facelight.ui.a.b_2.d(this.fragment, "AG_HIGH_LIGHT");
                break;
        }
        // for these codes the captured data is still kept and uploaded; any other code fails the verification
        if (!(err == -1490 || err == -1492 || err == -1497 || err == -1498 || err == -1450)) {
            com.webank.facelight.ui.a.b_2.e(this.fragment, "41009");
            com.webank.facelight.ui.a.b_2.d(this.fragment, com.webank.facelight.ui.a.b_2.A(this.fragment) + "," + String.valueOf(err));
            // The error handling is posted through MainThreadExecutor rather than run inside this
            // callback.
            MainThreadExecutor.post(new DelayedErrorRunnable(this));
        } else {
            // For example, -1450 sets its message and tag above, then stores msg and the true flag
            // here and still reaches UPLOAD when b_2.x holds.
            com.webank.facelight.ui.a.b_2.a(this.fragment, true);
            com.webank.facelight.ui.a.b_2.b(this.fragment, msg);
            if (com.webank.facelight.ui.a.b_2.x(this.fragment)) {
                Logger.debug(com.webank.facelight.ui.a.b_2.c(), "onUpload end go to upload");
                com.webank.facelight.ui.a.b_2.m(this.fragment).a(FaceVerifyStatus.c_2.UPLOAD);
            }
        }
        // b_2.y and then b_2.z run after both branches, so every error code reaches them.
        com.webank.facelight.ui.a.b_2.y(this.fragment);
        com.webank.facelight.ui.a.b_2.z(this.fragment);
    }

    @Override
    public void onUpload(String sign, DataPack pack) {
        Logger.debug(com.webank.facelight.ui.a.b_2.c(), "onUpload");
        // The sign and the flag are set before b_2.x is checked, in the same order as the upload
        // path in onError.
        com.webank.facelight.ui.a.b_2.b(this.fragment, sign);
        com.webank.facelight.ui.a.b_2.a(this.fragment, true);
        if (com.webank.facelight.ui.a.b_2.x(this.fragment)) {
            Logger.debug(com.webank.facelight.ui.a.b_2.c(), "onUpload end go to upload");
            com.webank.facelight.ui.a.b_2.m(this.fragment).a(FaceVerifyStatus.c_2.UPLOAD);
        }
        com.webank.facelight.ui.a.b_2.y(this.fragment);
        com.webank.facelight.ui.a.b_2.z(this.fragment);
    }
}

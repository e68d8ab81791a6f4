// Stand-in for the WeBank face SDK's recording screen in its Mid mode (com.webank.facelight.ui.a.d_2, obfuscated in
// the SDK): holds the verification state, the opened camera's id, facing, orientation and preview size, the compare
// reply (code, message, sign, live rate, similarity, retry), the error dialog and the views and workers its callbacks
// use. An error shows the error dialog; a finished compare reports to the SDK's result listener: success with the
// sign and scores, or failure with the error domain. There is no camera or recorder here: nothing opens a camera or
// fills the views, and switching the camera only takes the new facing.
package com.webank.facelight.ui.a;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.evretro.ui.callback.ShowErrorDialogTask;
import app.evretro.ui.dialog.DialogBuilder;
import app.vendor.camera.core.preview.PreviewFrame;
import app.vendor.camera.core.task.FinishCallback;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.Size;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 extends CompareScreen {
    private final Bundle resultData = new Bundle();
    private final FrameProcessor frameProcessor = new FrameProcessor();
    private final CameraSwitcher cameraSwitcher = new CameraSwitcher();
    private final CameraResult cameraResult = new CameraResult();
    private final ExecutorService recordExecutor = Executors.newSingleThreadExecutor();
    private HeadBorderView headBorderView;
    private TextView tipView;
    private View startButton;
    private DialogBuilder errorDialog;
    private boolean retrying;
    private CameraFacing cameraFacingTarget;
    private PreviewFrame currentFrame;
    private String h264Path;
    private int previewWidth;
    private int previewHeight;
    private int previewRotation;
    private int cameraId;
    private int cameraFacing;
    private int cameraOrientation;

    /** Takes each preview frame at the preview size. */
    public static class FrameProcessor {
        private Size previewSize;

        public void a(Size previewSize) {
            this.previewSize = previewSize;
        }
    }

    /** Switches between the front and back camera; c() is the facing in use. */
    public static class CameraSwitcher {
        private CameraFacing facing = CameraFacing.FRONT;

        public CameraFacing c() {
            return facing;
        }

        public void a(CameraFacing facing, FinishCallback callback) {
            this.facing = facing;
            callback.onFinish();
        }
    }

    /** The camera's result: a code (0 is success) and a message. */
    public static class CameraResult {
        private int code;
        private String message;

        public void a(int code) {
            this.code = code;
        }

        public void a(String message) {
            this.message = message;
        }
    }

    /** The camera is open: the preview starts. */
    public void w() {
        verifyStatus.a(FaceVerifyStatus.c_2.PREVIEW);
    }

    public void a(CameraResult result) {
        if (result.code != 0) {
            verifyStatus.a(FaceVerifyStatus.c_2.ERROR);
        }
    }

    public static WbCloudFaceVerifySdk o(d_2 fragment) {
        return fragment.sdk;
    }

    public static FaceVerifyStatus e(d_2 fragment) {
        return fragment.verifyStatus;
    }

    public static HeadBorderView b(d_2 fragment) {
        return fragment.headBorderView;
    }

    public static TextView a(d_2 fragment) {
        return fragment.tipView;
    }

    public static View c(d_2 fragment) {
        return fragment.startButton;
    }

    public static DialogBuilder q(d_2 fragment) {
        return fragment.errorDialog;
    }

    public static void a(d_2 fragment, DialogBuilder dialog) {
        fragment.errorDialog = dialog;
    }

    public static void a(d_2 fragment, boolean retrying) {
        fragment.retrying = retrying;
    }

    public static String f(d_2 fragment, int stringId) {
        return fragment.getString(stringId);
    }

    /** Shows the error dialog; its buttons try again or end the verification with this error. */
    public static void a(d_2 fragment, String title, String message, String domain, String code, String reason) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.ERROR);
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(
                    new ShowErrorDialogTask(fragment, title, message, domain, code, reason));
        }
    }

    /** A camera error: the error dialog says the camera can't be used. */
    public static void a(d_2 fragment, int code, String message) {
        a(fragment, message, message, "WBFaceErrorDomainNativeProcess", String.valueOf(code), message);
    }

    public static CameraSwitcher f(d_2 fragment) {
        return fragment.cameraSwitcher;
    }

    public static void a(d_2 fragment, CameraFacing facing) {
        fragment.cameraFacingTarget = facing;
    }

    public static CameraFacing g(d_2 fragment) {
        return fragment.cameraFacingTarget;
    }

    public static CameraResult n(d_2 fragment) {
        return fragment.cameraResult;
    }

    public static ExecutorService h(d_2 fragment) {
        return fragment.recordExecutor;
    }

    public static void a(d_2 fragment, PreviewFrame frame) {
        fragment.currentFrame = frame;
    }

    public static void a(d_2 fragment, String h264Path) {
        fragment.h264Path = h264Path;
    }

    public static void a(d_2 fragment, int previewWidth) {
        fragment.previewWidth = previewWidth;
    }

    public static void b(d_2 fragment, int previewHeight) {
        fragment.previewHeight = previewHeight;
    }

    public static Size i(d_2 fragment) {
        return new Size(fragment.previewWidth, fragment.previewHeight);
    }

    public static int p(d_2 fragment) {
        return fragment.previewRotation;
    }

    public static FrameProcessor j(d_2 fragment) {
        return fragment.frameProcessor;
    }

    public static void c(d_2 fragment, int cameraId) {
        fragment.cameraId = cameraId;
    }

    public static int k(d_2 fragment) {
        return fragment.cameraId;
    }

    public static void d(d_2 fragment, int facing) {
        fragment.cameraFacing = facing;
    }

    public static int m(d_2 fragment) {
        return fragment.cameraFacing;
    }

    public static void e(d_2 fragment, int orientation) {
        fragment.cameraOrientation = orientation;
    }

    public static int l(d_2 fragment) {
        return fragment.cameraOrientation;
    }

    /** Turns the preview upright: a front camera's picture is mirrored, so its turn is counted the other way. */
    public static void a(d_2 fragment, Camera camera, int orientation) {
        if (fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            fragment.previewRotation = (360 - orientation % 360) % 360;
        } else {
            fragment.previewRotation = orientation % 360;
        }
        camera.setDisplayOrientation(fragment.previewRotation);
    }

    /** A new try: the last compare reply is dropped. */
    public static void d(d_2 fragment) {
        fragment.faceCode = null;
        fragment.faceMsg = null;
        fragment.sign = null;
        fragment.liveRate = null;
        fragment.similarity = null;
        fragment.retry = null;
        fragment.resultData.clear();
    }

    public static Bundle s(d_2 fragment) {
        return fragment.resultData;
    }

    public static void b(d_2 fragment, String faceCode) {
        fragment.faceCode = faceCode;
    }

    public static String r(d_2 fragment) {
        return fragment.faceCode;
    }

    public static void c(d_2 fragment, String faceMsg) {
        fragment.faceMsg = faceMsg;
    }

    public static String t(d_2 fragment) {
        return fragment.faceMsg;
    }

    public static void e(d_2 fragment, String sign) {
        fragment.sign = sign;
    }

    public static void f(d_2 fragment, String liveRate) {
        fragment.liveRate = liveRate;
    }

    public static String v(d_2 fragment) {
        return fragment.liveRate;
    }

    public static void g(d_2 fragment, String similarity) {
        fragment.similarity = similarity;
    }

    public static String w(d_2 fragment) {
        return fragment.similarity;
    }

    public static void h(d_2 fragment, String retry) {
        fragment.retry = retry;
    }

    public static String u(d_2 fragment) {
        return fragment.retry;
    }

    /** The compare passed: the SDK's listener gets the sign and the scores. */
    public static void i(d_2 fragment, String token) {
        fragment.reportSuccess();
    }

    /** The verification failed in the given error domain: the SDK's listener gets the code and message. */
    public static void d(d_2 fragment, String domain) {
        fragment.reportFailure(domain, fragment.faceMsg);
    }
}

// Stand-in for the WeBank face SDK's number-reading screen in its Avd mode (com.webank.facelight.ui.a.c_2,
// obfuscated in the SDK): holds the verification state, the digits and the one being shown, the opened camera's id,
// facing, orientation and preview size, the compare reply (code, message, sign, live rate, similarity, retry) and
// the views, animations and dialog its callbacks use. A finished compare reports to the SDK's result listener:
// success with the sign and scores, or failure with the error domain. There is no camera or recorder here: nothing
// opens a camera or fills the views.
package com.webank.facelight.ui.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.evretro.kit.camera.result.CameraResult;
import app.evretro.ui.dialog.DialogBuilder;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.mbank.wecamera.config.feature.Size;

public class c_2 extends CompareScreen {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Bundle resultData = new Bundle();
    private final FrameProcessor frameProcessor = new FrameProcessor();
    private final Recorder recorder = new Recorder();
    private HeadBorderView headBorderView;
    private TextView tipView;
    private TextView bigNumView;
    private Animator fadeInAnimator;
    private Animator fadeOutAnimator;
    private DialogBuilder errorDialog;
    private CameraResult cameraResult;
    private boolean stopped;
    private String digits;
    private int nowNum;
    private int shownNum;
    private String videoPath;
    private int previewWidth;
    private int previewHeight;
    private int cameraId;
    private int cameraFacing;
    private int cameraOrientation;

    /** The SDK's listener base for the digits' animations. */
    public static class a_2 extends AnimatorListenerAdapter {
        public a_2(c_2 fragment) {
        }
    }

    /** Takes each preview frame at the preview size. */
    public static class FrameProcessor {
        private Size previewSize;

        public void a(Size previewSize) {
            this.previewSize = previewSize;
        }
    }

    /** The video recorder of the reading; d() stops it. There is no encoder here. */
    public static class Recorder {
        private boolean recording;

        public void d() {
            recording = false;
        }
    }

    /** The camera is open: the preview starts. */
    public void c() {
        verifyStatus.a(FaceVerifyStatus.c_2.PREVIEW);
    }

    public static WbCloudFaceVerifySdk D(c_2 fragment) {
        return fragment.sdk;
    }

    public static DialogBuilder B(c_2 fragment) {
        return fragment.errorDialog;
    }

    public static void a(c_2 fragment, DialogBuilder dialog) {
        fragment.errorDialog = dialog;
    }

    public static boolean F(c_2 fragment) {
        return fragment.stopped;
    }

    public static TextView H(c_2 fragment) {
        return fragment.bigNumView;
    }

    public static TextView p(c_2 fragment) {
        return fragment.tipView;
    }

    public static HeadBorderView q(c_2 fragment) {
        return fragment.headBorderView;
    }

    public static Handler d(c_2 fragment) {
        return fragment.handler;
    }

    public static Animator g(c_2 fragment) {
        return fragment.fadeInAnimator;
    }

    public static Animator h(c_2 fragment) {
        return fragment.fadeOutAnimator;
    }

    public static Recorder f(c_2 fragment) {
        return fragment.recorder;
    }

    public static Bundle j(c_2 fragment) {
        return fragment.resultData;
    }

    public static String b(c_2 fragment) {
        return fragment.digits;
    }

    public static int c(c_2 fragment) {
        return fragment.nowNum;
    }

    /** The next digit. */
    public static void e(c_2 fragment) {
        fragment.nowNum++;
    }

    /** Shows the digit at the given place. */
    public static void g(c_2 fragment, int num) {
        fragment.shownNum = num;
    }

    public static void b(c_2 fragment, String videoPath) {
        fragment.videoPath = videoPath;
    }

    /** The reading is recorded: the video goes up to be compared. */
    public static void y(c_2 fragment) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.UPLOAD);
    }

    public static void a(c_2 fragment, CameraResult result) {
        fragment.cameraResult = result;
    }

    public static void a(c_2 fragment, int previewWidth) {
        fragment.previewWidth = previewWidth;
    }

    public static void b(c_2 fragment, int previewHeight) {
        fragment.previewHeight = previewHeight;
    }

    public static Size r(c_2 fragment) {
        return new Size(fragment.previewWidth, fragment.previewHeight);
    }

    public static FrameProcessor s(c_2 fragment) {
        return fragment.frameProcessor;
    }

    public static void c(c_2 fragment, int cameraId) {
        fragment.cameraId = cameraId;
    }

    public static int t(c_2 fragment) {
        return fragment.cameraId;
    }

    public static void d(c_2 fragment, int facing) {
        fragment.cameraFacing = facing;
    }

    public static int v(c_2 fragment) {
        return fragment.cameraFacing;
    }

    public static void e(c_2 fragment, int orientation) {
        fragment.cameraOrientation = orientation;
    }

    public static int u(c_2 fragment) {
        return fragment.cameraOrientation;
    }

    /** Turns the preview upright: a front camera's picture is mirrored, so its turn is counted the other way. */
    public static void a(c_2 fragment, Camera camera, int orientation) {
        if (fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            camera.setDisplayOrientation((360 - orientation % 360) % 360);
        } else {
            camera.setDisplayOrientation(orientation % 360);
        }
    }

    /** A camera error ends the verification in the camera's error domain. */
    public static void a(c_2 fragment, int code, String message) {
        fragment.faceCode = String.valueOf(code);
        fragment.faceMsg = message;
        e(fragment, "WBFaceErrorDomainNativeProcess");
    }

    public static void c(c_2 fragment, String faceCode) {
        fragment.faceCode = faceCode;
    }

    public static String i(c_2 fragment) {
        return fragment.faceCode;
    }

    public static void d(c_2 fragment, String faceMsg) {
        fragment.faceMsg = faceMsg;
    }

    public static String k(c_2 fragment) {
        return fragment.faceMsg;
    }

    public static void i(c_2 fragment, String sign) {
        fragment.sign = sign;
    }

    public static void g(c_2 fragment, String liveRate) {
        fragment.liveRate = liveRate;
    }

    public static String m(c_2 fragment) {
        return fragment.liveRate;
    }

    public static void h(c_2 fragment, String similarity) {
        fragment.similarity = similarity;
    }

    public static String n(c_2 fragment) {
        return fragment.similarity;
    }

    public static void f(c_2 fragment, String retry) {
        fragment.retry = retry;
    }

    public static String l(c_2 fragment) {
        return fragment.retry;
    }

    /** The compare passed: the SDK's listener gets the sign and the scores. */
    public static void o(c_2 fragment) {
        fragment.reportSuccess();
    }

    /** The verification failed in the given error domain: the SDK's listener gets the code and message. */
    public static void e(c_2 fragment, String domain) {
        fragment.reportFailure(domain, fragment.faceMsg);
    }
}

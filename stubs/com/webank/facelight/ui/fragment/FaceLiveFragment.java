// Stand-in for the WeBank face SDK's reflection-liveness screen (com.webank.facelight.ui.fragment.FaceLiveFragment):
// holds the verification state, the opened camera's id, facing, orientation and preview size, the views, timers and
// workers its callbacks use, and the camera's result. There is no camera, detector or encoder here: nothing opens a
// camera or fills the views, and a camera error only records its code and message as the camera's result.
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import app.evretro.camera.core.preview.PreviewCallback;
import app.evretro.camera.core.preview.PreviewFrame;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.record.WeMediaManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the liveness screen's state in plain fields behind static accessors, so callers read and
 * write it with no camera work; onCameraError copies its code and message into the one shared
 * camera result and hands that to onCameraResult, which moves the status to ERROR for any nonzero
 * code, while a code of 0 leaves the status unchanged.
 */
public class FaceLiveFragment extends Fragment {
    private static final String TAG = "FaceLiveFragment";

    private final FaceVerifyStatus verifyStatus = new FaceVerifyStatus();
    private final WbCloudFaceVerifySdk sdkConfig = WbCloudFaceVerifySdk.getInstance();
    private final CameraResult cameraResult = new CameraResult();
    private final LiveHelper liveHelper = new LiveHelper();
    private final FrameProcessor frameProcessor = new FrameProcessor();
    private final CameraPreview cameraPreview = new CameraPreview();
    private final ExecutorService detectExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService recordExecutor = Executors.newSingleThreadExecutor();
    private int state;
    private boolean countingDown;
    private CountDownView countDownView;
    private StateView stateView;
    private TextView faceTipTextView;
    private HeadBorderView previewLayout;
    private View previewView;
    private PreviewCallback previewCallback;
    private PreviewFrame currentFrame;
    private int previewWidth;
    private int previewHeight;
    private int cameraId;
    private int cameraFacing;
    private int cameraOrientation;
    private Camera.Parameters cameraParameters;
    private String videoPath;
    private String h264Path;

    /** The camera's result: a code (0 is success) and a message. */
    public static class CameraResult {
        private int code;
        private String msg;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /** Whether the count-down before the liveness check is over. */
    public static class LiveHelper {
        private boolean countDownFinished;

        public void setCountDownFinished(boolean countDownFinished) {
            this.countDownFinished = countDownFinished;
        }
    }

    /** Takes each preview frame at the preview size. */
    public static class FrameProcessor {
        private Size previewSize;

        public void setPreviewSize(Size previewSize) {
            this.previewSize = previewSize;
        }
    }

    /** Starts the preview at a size and hands its frames to a callback. */
    public static class CameraPreview {
        private Size size;
        private PreviewCallback callback;

        public void start(Size size, PreviewCallback callback) {
            this.size = size;
            this.callback = callback;
        }
    }

    /** The count-down shown before the liveness check. */
    public static class CountDownView extends TextView {
        public CountDownView(android.content.Context context) {
            super(context);
        }

        public void cancel() {
            setText(null);
        }
    }

    /** Shows the reflection mask's state. */
    public static class StateView extends View {
        private int state;

        public StateView(android.content.Context context) {
            super(context);
        }

        public void setState(int state) {
            this.state = state;
            invalidate();
        }
    }

    public void afterCameraOpened() {
        verifyStatus.setStatus(FaceVerifyStatus.Status.PREVIEW);
    }

    public void onCameraResult(CameraResult result) {
        if (result.code != 0) {
            verifyStatus.a(FaceVerifyStatus.c_2.ERROR);
        }
    }

    public static String logTag() {
        return TAG;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static FaceVerifyStatus getVerifyStatus(FaceLiveFragment fragment) {
        return fragment.verifyStatus;
    }

    public static WbCloudFaceVerifySdk getSdkConfig(FaceLiveFragment fragment) {
        return fragment.sdkConfig;
    }

    public static CameraResult getCameraResult(FaceLiveFragment fragment) {
        return fragment.cameraResult;
    }

    public static LiveHelper getLiveHelper(FaceLiveFragment fragment) {
        return fragment.liveHelper;
    }

    public static FrameProcessor getFrameProcessor(FaceLiveFragment fragment) {
        return fragment.frameProcessor;
    }

    public static CameraPreview getCameraPreview(FaceLiveFragment fragment) {
        return fragment.cameraPreview;
    }

    public static ExecutorService getDetectExecutor(FaceLiveFragment fragment) {
        return fragment.detectExecutor;
    }

    public static ExecutorService getRecordExecutor(FaceLiveFragment fragment) {
        return fragment.recordExecutor;
    }

    public static int getState(FaceLiveFragment fragment) {
        return fragment.state;
    }

    public static void setState(FaceLiveFragment fragment, int state) {
        fragment.state = state;
    }

    /** Makes the given reflection-mask state the current one. */
    public static void applyState(FaceLiveFragment fragment, int state) {
        fragment.state = state;
    }

    public static void setCountingDown(FaceLiveFragment fragment, boolean countingDown) {
        fragment.countingDown = countingDown;
    }

    public static CountDownView getCountDownView(FaceLiveFragment fragment) {
        return fragment.countDownView;
    }

    public static StateView getStateView(FaceLiveFragment fragment) {
        return fragment.stateView;
    }

    public static TextView getFaceTipTextView(FaceLiveFragment fragment) {
        return fragment.faceTipTextView;
    }

    public static void showTip(FaceLiveFragment fragment, String tip) {
        if (fragment.faceTipTextView != null) {
            fragment.faceTipTextView.setText(tip);
        }
    }

    public static int resolveColor(FaceLiveFragment fragment, int colorId) {
        return fragment.getResources().getColor(colorId);
    }

    public static HeadBorderView getPreviewLayout(FaceLiveFragment fragment) {
        return fragment.previewLayout;
    }

    public static View getPreviewView(FaceLiveFragment fragment) {
        return fragment.previewView;
    }

    public static PreviewCallback getPreviewCallback(FaceLiveFragment fragment) {
        return fragment.previewCallback;
    }

    public static void setCurrentFrame(FaceLiveFragment fragment, PreviewFrame frame) {
        fragment.currentFrame = frame;
    }

    /** Hands a preview frame to the video recorder. */
    public static void recordFrame(FaceLiveFragment fragment, PreviewFrame frame) {
        WeMediaManager.getInstance().onPreviewFrame(frame.getData(), frame.getSize().width, frame.getSize().height);
    }

    public static void setPreviewWidth(FaceLiveFragment fragment, int width) {
        fragment.previewWidth = width;
    }

    public static void setPreviewHeight(FaceLiveFragment fragment, int height) {
        fragment.previewHeight = height;
    }

    public static Size getPreviewSize(FaceLiveFragment fragment) {
        return new Size(fragment.previewWidth, fragment.previewHeight);
    }

    public static void setCameraId(FaceLiveFragment fragment, int cameraId) {
        fragment.cameraId = cameraId;
    }

    public static int getCameraId(FaceLiveFragment fragment) {
        return fragment.cameraId;
    }

    public static void setCameraParameters(FaceLiveFragment fragment, Camera.Parameters parameters) {
        fragment.cameraParameters = parameters;
    }

    public static void setCameraFacing(FaceLiveFragment fragment, int facing) {
        fragment.cameraFacing = facing;
    }

    public static int getCameraFacing(FaceLiveFragment fragment) {
        return fragment.cameraFacing;
    }

    public static void setCameraOrientation(FaceLiveFragment fragment, int orientation) {
        fragment.cameraOrientation = orientation;
    }

    public static int getCameraOrientation(FaceLiveFragment fragment) {
        return fragment.cameraOrientation;
    }

    /** Turns the preview upright: a front camera's picture is mirrored, so its turn is counted the other way. */
    public static void setDisplayOrientation(FaceLiveFragment fragment, Camera camera, int orientation) {
        if (fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            camera.setDisplayOrientation((360 - orientation % 360) % 360);
        } else {
            camera.setDisplayOrientation(orientation % 360);
        }
    }

    public static String getVideoPath(FaceLiveFragment fragment) {
        return fragment.videoPath;
    }

    public static void setH264Path(FaceLiveFragment fragment, String h264Path) {
        fragment.h264Path = h264Path;
    }

    /** A camera error ends the camera's part: its code and message become the camera's result. */
    public static void onCameraError(FaceLiveFragment fragment, int code, String message) {
        fragment.cameraResult.setCode(code);
        fragment.cameraResult.setMsg(message);
        fragment.onCameraResult(fragment.cameraResult);
    }
}

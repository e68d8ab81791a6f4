// Stand-in for the WeBank face SDK's number-reading screen (com.webank.facelight.ui.fragment.FaceReadFragment):
// holds the verification state, the digits to read, the loading and error dialogs and the face view its callbacks
// update; an error shows the error dialog. There is no camera preview here, and the face service can't be had: a
// comparison fails at once; a recording that fails to start or stop ends in an error.
package com.webank.facelight.ui.fragment;

import android.graphics.Bitmap;
import android.app.DialogFragment;
import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import app.evretro.ui.callback.ShowErrorDialogRunnable;
import app.evretro.ui.dialog.DialogBuilder;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

public class FaceReadFragment extends Fragment {
    private final FaceVerifyStatus verifyStatus = new FaceVerifyStatus();
    private final WbCloudFaceVerifySdk sdkConfig = WbCloudFaceVerifySdk.getInstance();
    private final LiveConfig liveConfig = new LiveConfig();
    private final FaceVerifyView faceVerifyView = new FaceVerifyView();
    private DialogBuilder errorDialog;
    private DialogFragment loadingDialog;
    private DialogFragment logoProgressDialog;
    private final VerifyResult verifyResult = new VerifyResult();
    private final Recorder recorder = new Recorder();
    private View progressBarView;
    private View readyTitleView;
    private View previewContainer;
    private View tipContainer;
    private View readyTipView;
    private ImageView readyAnimView;
    private boolean readyCancelled;
    private boolean readyShown;
    private boolean logoDialogShown;
    private boolean loadingShown;
    private boolean paused;
    private boolean retrying;
    private boolean errorShowing;
    private boolean lipsRequestFinished;
    private boolean readyAnimationFinished;
    private String lipStr;
    private byte[] compareData;
    private FaceVerifyView.CompareListener compareListener;

    /** The outcome of the reading: a code (0 is success) and a message. */
    public static class VerifyResult {
        private int code;
        private String message;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /** The video recorder of the reading; there is no encoder here, so it holds nothing to let go of. */
    public static class Recorder {
        private boolean attached = true;

        public void detach() {
            attached = false;
        }

        public void release() {
        }
    }

    public static class LiveConfig {
        private String lipString;

        public void setLipString(String lipString) {
            this.lipString = lipString;
        }
    }

    public static class FaceVerifyView {
        private Bitmap blurImage;
        private boolean blurShown;

        public interface CompareListener {
            void onCompareFailed(String reason);
        }

        public void setBlurImageView(Bitmap bitmap) {
            blurImage = bitmap;
        }

        public void showBlurImage() {
            blurShown = true;
        }

        public void startCompare(byte[] data, CompareListener listener) {
            if (listener != null) {
                listener.onCompareFailed("face service unavailable");
            }
        }
    }

    public static FaceVerifyStatus getVerifyStatus(FaceReadFragment fragment) {
        return fragment.verifyStatus;
    }

    public static WbCloudFaceVerifySdk getSdkConfig(FaceReadFragment fragment) {
        return fragment.sdkConfig;
    }

    public static LiveConfig getLiveConfig(FaceReadFragment fragment) {
        return fragment.liveConfig;
    }

    public static FaceVerifyView getFaceVerifyView(FaceReadFragment fragment) {
        return fragment.faceVerifyView;
    }

    public static DialogBuilder getErrorDialog(FaceReadFragment fragment) {
        return fragment.errorDialog;
    }

    public static void setErrorDialog(FaceReadFragment fragment, DialogBuilder dialog) {
        fragment.errorDialog = dialog;
    }

    public static DialogFragment getLoadingDialog(FaceReadFragment fragment) {
        return fragment.loadingDialog;
    }

    public static boolean isLoadingShown(FaceReadFragment fragment) {
        return fragment.loadingShown;
    }

    public static boolean isPaused(FaceReadFragment fragment) {
        return fragment.paused;
    }

    public static void setRetrying(FaceReadFragment fragment, boolean retrying) {
        fragment.retrying = retrying;
    }

    public static void setErrorShowing(FaceReadFragment fragment, boolean errorShowing) {
        fragment.errorShowing = errorShowing;
    }

    public static void setLipsRequestFinished(FaceReadFragment fragment, boolean finished) {
        fragment.lipsRequestFinished = finished;
    }

    public static boolean isReadyAnimationFinished(FaceReadFragment fragment) {
        return fragment.readyAnimationFinished;
    }

    public static String getLipStr(FaceReadFragment fragment) {
        return fragment.lipStr;
    }

    public static void setLipStr(FaceReadFragment fragment, String lipStr) {
        fragment.lipStr = lipStr;
    }

    public static byte[] getCompareData(FaceReadFragment fragment) {
        return fragment.compareData;
    }

    public static FaceVerifyView.CompareListener getCompareListener(FaceReadFragment fragment) {
        return fragment.compareListener;
    }

    public static String getResString(FaceReadFragment fragment, int stringId) {
        return fragment.getString(stringId);
    }

    public static String resolveString(FaceReadFragment fragment, int stringId) {
        return fragment.getString(stringId);
    }

    public static void startReading(FaceReadFragment fragment) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.READNUM);
    }

    public static void clearPreview(FaceReadFragment fragment) {
    }

    public static void restartPreview(FaceReadFragment fragment) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.PREVIEW);
    }

    public static void onVerifyError(FaceReadFragment fragment, String title, String description, String domain,
            String code, String reason) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.ERROR);
        fragment.errorShowing = true;
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(
                    new ShowErrorDialogRunnable(fragment, title, description, domain, code, reason));
        }
    }

    public void onResult(VerifyResult result) {
        if (result.code != 0) {
            verifyStatus.a(FaceVerifyStatus.c_2.ERROR);
        }
    }

    public static VerifyResult getVerifyResult(FaceReadFragment fragment) {
        return fragment.verifyResult;
    }

    public static Recorder getRecorder(FaceReadFragment fragment) {
        return fragment.recorder;
    }

    public static View getProgressBarView(FaceReadFragment fragment) {
        return fragment.progressBarView;
    }

    public static View getReadyTitleView(FaceReadFragment fragment) {
        return fragment.readyTitleView;
    }

    public static View getPreviewContainer(FaceReadFragment fragment) {
        return fragment.previewContainer;
    }

    public static View getTipContainer(FaceReadFragment fragment) {
        return fragment.tipContainer;
    }

    public static View getReadyTipView(FaceReadFragment fragment) {
        return fragment.readyTipView;
    }

    public static ImageView getReadyAnimView(FaceReadFragment fragment) {
        return fragment.readyAnimView;
    }

    public static boolean isReadyCancelled(FaceReadFragment fragment) {
        return fragment.readyCancelled;
    }

    public static void setReadyShown(FaceReadFragment fragment, boolean shown) {
        fragment.readyShown = shown;
    }

    public static boolean isLogoDialogShown(FaceReadFragment fragment) {
        return fragment.logoDialogShown;
    }

    public static void setLogoDialogShown(FaceReadFragment fragment, boolean shown) {
        fragment.logoDialogShown = shown;
    }

    public static DialogFragment getLogoProgressDialog(FaceReadFragment fragment) {
        return fragment.logoProgressDialog;
    }

    /** The ready screen is over: the face is looked for. */
    public static void onReadyShowEnd(FaceReadFragment fragment) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.FINDFACE);
    }

    /** The ready animation is over: the reading starts. */
    public static void onReadyAnimationEnd(FaceReadFragment fragment) {
        startReading(fragment);
    }
}

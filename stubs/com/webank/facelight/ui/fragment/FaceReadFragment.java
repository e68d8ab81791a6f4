// Stand-in for the WeBank face SDK's number-reading screen (com.webank.facelight.ui.fragment.FaceReadFragment):
// holds the verification state, the digits to read, the loading and error dialogs and the face view its callbacks
// update; an error shows the error dialog. There is no camera preview here, and the face service can't be had: a
// comparison fails at once.
package com.webank.facelight.ui.fragment;

import android.graphics.Bitmap;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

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
    private boolean loadingShown;
    private boolean paused;
    private boolean retrying;
    private boolean errorShowing;
    private boolean lipsRequestFinished;
    private boolean readyAnimationFinished;
    private String lipStr;
    private byte[] compareData;
    private FaceVerifyView.CompareListener compareListener;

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
}

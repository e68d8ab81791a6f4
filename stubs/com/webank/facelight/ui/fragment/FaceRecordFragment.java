// Stand-in for the WeBank face SDK's recording screen (com.webank.facelight.ui.fragment.FaceRecordFragment): holds
// the verification state, the tip text, the tip dialog and the progress bar its timers and listeners update, and
// plays the prompts. The face service can't be had: an upload ends the verification as failed.
package com.webank.facelight.ui.fragment;

import android.media.MediaPlayer;
import android.support.v4.app.Fragment;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.evretro.ui.dialog.DialogBuilder;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

public class FaceRecordFragment extends Fragment {
    private final FaceVerifyStatus verifyStatus = new FaceVerifyStatus();
    private final WbCloudFaceVerifySdk faceSdk = WbCloudFaceVerifySdk.getInstance();
    private TextView tipView;
    private DialogBuilder tipDialog;
    private PreviewView previewView;

    public static class PreviewView {
        private final ProgressBar progressBar;

        public PreviewView(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public ProgressBar getProgressBar() {
            return progressBar;
        }
    }

    public void playVoice(int rawId) {
        MediaPlayer player = MediaPlayer.create(getActivity(), rawId);
        if (player != null) {
            player.start();
        }
    }

    public static FaceVerifyStatus getVerifyStatus(FaceRecordFragment fragment) {
        return fragment.verifyStatus;
    }

    public static WbCloudFaceVerifySdk getFaceSdk(FaceRecordFragment fragment) {
        return fragment.faceSdk;
    }

    public static TextView getTipView(FaceRecordFragment fragment) {
        return fragment.tipView;
    }

    public static DialogBuilder getTipDialog(FaceRecordFragment fragment) {
        return fragment.tipDialog;
    }

    public static void setTipDialog(FaceRecordFragment fragment, DialogBuilder dialog) {
        fragment.tipDialog = dialog;
    }

    public static PreviewView getPreviewView(FaceRecordFragment fragment) {
        return fragment.previewView;
    }

    public static int getResColor(FaceRecordFragment fragment, int colorId) {
        return fragment.getResources().getColor(colorId);
    }

    public static void prepareUpload(FaceRecordFragment fragment) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.UPLOAD);
    }

    public static void startUpload(FaceRecordFragment fragment) {
        fragment.verifyStatus.a(FaceVerifyStatus.c_2.FINISHED);
        fragment.faceSdk.setIsFinishedVerify(true);
        if (fragment.faceSdk.getWbFaceVerifyResultListener() != null) {
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainCompareNetwork");
            error.setDesc("face service unavailable");
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(fragment.faceSdk.getOrderNo());
            result.setError(error);
            fragment.faceSdk.getWbFaceVerifyResultListener().onFinish(result);
        }
    }
}

/*
 * Main-thread reset of face live detection after the face is lost; in states 1 and 2 it does
 * nothing. Otherwise it hides and cancels the countdown, moves the fragment to state -1 and pushes
 * that state to the fragment and its state view. When MediaCodec is in use it also stops recording
 * and deletes the old video file. It finishes by showing the countdown again, setting app
 * brightness to 255 and returning the verify status to FINDFACE.
 */
package app.evretro.ui.callback;

import android.view.View;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceLiveFragment;
import com.webank.record.WeMediaManager;

import java.io.File;

import app.util.Logger;

public class NoFaceResetRunnable implements Runnable {
    public final FaceLiveNoFaceListener listener;

    public NoFaceResetRunnable(final FaceLiveNoFaceListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The state is logged before the check, so calls that are ignored are traced too.
        Logger.warn(FaceLiveFragment.getLogTag(),
                "FaceLiveFragment onDetectNoFaceInFaceLive mState=" + FaceLiveFragment.getState(listener.fragment));
        // States 1 and 2 return at once; any other value, including 0 and -1, goes through the
        // full reset.
        if ((FaceLiveFragment.getState(listener.fragment) == 2)
                || (FaceLiveFragment.getState(listener.fragment) == 1)) {
            Logger.debug(FaceLiveFragment.getLogTag(),
                    "mState=" + FaceLiveFragment.getState(listener.fragment) + ",no need reset");
            return;
        }
        FaceLiveFragment.getCountDownView(listener.fragment).setVisibility(View.INVISIBLE);
        // The state is stored first and then read back, so applyState and the state view both
        // receive -1.
        FaceLiveFragment.setState(listener.fragment, -1);
        FaceLiveFragment.applyState(listener.fragment, FaceLiveFragment.getState(listener.fragment));
        FaceLiveFragment.getStateView(listener.fragment).setState(FaceLiveFragment.getState(listener.fragment));
        FaceLiveFragment.getCountDownView(listener.fragment).cancel();

        // Recording and the video file are handled only when the config uses MediaCodec; otherwise
        // the reset goes straight to the visibility, brightness and status steps.
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            // This calls stop(false), whereas RecordCountDown calls stop(true) when its time runs
            // out.
            WeMediaManager.getInstance().stop(false);
            String videoPath = FaceLiveFragment.getVideoPath(listener.fragment);
            if (videoPath != null) {
                File videoFile = new File(videoPath);
                // A null path or missing file is skipped without a log; a failed delete is only
                // logged and the reset goes on.
                if (videoFile.exists()) {
                    Logger.debug("jdoe", "old video exist!");
                    boolean detele = videoFile.delete();
                    if (!detele) {
                        Logger.warn("jdoe", "old video  detele failed!");
                    } else {
                        Logger.debug("jdoe", "old video detele!");
                    }
                }
            }
        }
        //重新设置可见
        FaceLiveFragment.getCountDownView(listener.fragment).setVisibility(View.VISIBLE);
        YTUtils.setAppBrightness(listener.fragment.getActivity(), 255);
        // The status change comes last, after the views and recording have been reset.
        FaceLiveFragment.getVerifyStatus(listener.fragment).setStatus(FaceVerifyStatus.Status.FINDFACE);
    }
}

/*
 * Countdown timer that starts the upload when it finishes: it hands UploadStatusUpdater to
 * MainThreadExecutor for the tip-view changes, then calls startUpload. Ticks are ignored.
 */
package app.evretro.ui.callback;

import app.evretro.ui.timer.FaceCountDownTimer;
import app.util.Logger;
import app.util.MainThreadExecutor;

import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class UploadCountDownTimer extends FaceCountDownTimer {
    public final FaceRecordFragment fragment;

    public UploadCountDownTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Logger.info("youtu", "=================start upload======================");
        // onFinish does not wait for the queued runnable before calling startUpload.
        MainThreadExecutor.runOnMainThread(new UploadStatusUpdater(this));
        FaceRecordFragment.startUpload(fragment);
    }
}

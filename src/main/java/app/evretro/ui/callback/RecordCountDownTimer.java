/*
 * Countdown timer whose ticks do nothing; when it finishes it moves the record fragment's verify
 * status to ACTIVEDETECT, so the change happens only after the full duration given to the
 * constructor.
 */
package app.evretro.ui.callback;

import app.evretro.ui.timer.FaceCountDownTimer;
import app.util.Logger;

import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class RecordCountDownTimer extends FaceCountDownTimer {
    public final FaceRecordFragment fragment;

    public RecordCountDownTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Logger.debug("FaceRecordFragment", "countDown FINISH, goning to facelive");
        FaceRecordFragment.getVerifyStatus(fragment).setStatus(FaceVerifyStatus.Status.ACTIVEDETECT);
    }
}

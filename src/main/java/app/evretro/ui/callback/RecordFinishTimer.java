/*
 * Countdown timer that ends recording: ticks are ignored, and on finish it calls stop(true) on the
 * WeMediaManager instance from getInstance, logging before and after the call.
 */
package app.evretro.ui.callback;

import app.evretro.ui.timer.FaceCountDownTimer;
import app.util.Logger;

import com.webank.facelight.ui.fragment.FaceRecordFragment;
import com.webank.record.WeMediaManager;

/**
 * FaceRecordFragment
 */
public class RecordFinishTimer extends FaceCountDownTimer {
    public final FaceRecordFragment fragment;

    public RecordFinishTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Logger.info("FaceRecordFragment", "record finish");
        WeMediaManager.getInstance()
                                    .stop(true);
        Logger.info("FaceRecordFragment", "=================recordCtd end record======================");
    }
}

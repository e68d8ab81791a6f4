/*
 * Countdown timer for the record fragment that plays the shake-head voice prompt whenever it ticks
 * and does nothing when it finishes; the constructor passes the total duration and tick interval
 * straight to FaceCountDownTimer.
 */
package app.evretro.ui.callback;

import app.evretro.ui.timer.FaceCountDownTimer;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class ShakeHeadPromptTimer extends FaceCountDownTimer {
    public final FaceRecordFragment fragment;

    public ShakeHeadPromptTimer(FaceRecordFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        fragment.playVoice(R.raw.wbcf_shake_head);
    }

    @Override
    public void onFinish() {
    }
}

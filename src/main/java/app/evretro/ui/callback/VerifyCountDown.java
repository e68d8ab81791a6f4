/*
 * Countdown whose ticks do nothing. When it ends, it flags the live helper's countdown as
 * finished, clears the fragment's counting-down flag, shows the in-verify tip and switches the
 * verify status to FACELIVE.
 */
package app.evretro.ui.callback;

import com.webank.facelight.R;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

import app.util.Logger;
import app.evretro.ui.tools.CountDownTimer;

/**
 * 倒计时结束后进入活体检测
 */
public class VerifyCountDown extends CountDownTimer {
    public final FaceLiveFragment fragment;

    public VerifyCountDown(final FaceLiveFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        FaceLiveFragment.getLiveHelper(fragment).setCountDownFinished(true);
        FaceLiveFragment.setCountingDown(fragment, false);
        FaceLiveFragment.getFaceTipTextView(fragment).setText(R.string.wbcf_in_verify);
        Logger.debug(FaceLiveFragment.getLogTag(), "countDown FINISH, goning to facelive");
        // The status changes last, so the flags and tip text already hold their new values when it
        // moves to FACELIVE.
        FaceLiveFragment.getVerifyStatus(fragment).setStatus(FaceVerifyStatus.Status.FACELIVE);
    }
}

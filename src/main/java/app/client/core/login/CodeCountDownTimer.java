/*
 * Counts down on the get-code button. The button stays unclickable while time remains and becomes
 * clickable again at the end.
 */
package app.client.core.login;

import android.os.CountDownTimer;

import com.welvavio.social.login.OneFragment;

/**
 * The wait before a code may be requested again, shown on the get-code button.
 */
public class CodeCountDownTimer extends CountDownTimer {
    public final OneFragment fragment;

    public CodeCountDownTimer(OneFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // This is set on every tick, so the button stays locked even if other code re-enables it
        // mid-countdown.
        fragment.getVerificationTv.setClickable(false);
        // Integer division floors the seconds, so 59,999 ms shows "59S后可重新发送".
        fragment.getVerificationTv.setText(millisUntilFinished / 1000 + "S后可重新发送");
    }

    @Override
    public void onFinish() {
        fragment.getVerificationTv.setClickable(true);
        fragment.getVerificationTv.setText("重新发送");
    }
}

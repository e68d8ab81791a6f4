/*
 * Closes the ToastActivity once the countdown of millisInFuture runs out. The ticks along the way,
 * spaced by countDownInterval, do nothing.
 */
package app.home.listeners;

import android.os.CountDownTimer;

import com.welvavio.social.home.view.ToastActivity;

public class ToastCountdownTimer extends CountDownTimer {
    public final ToastActivity activity;

    public ToastCountdownTimer(ToastActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.finish();
    }

}

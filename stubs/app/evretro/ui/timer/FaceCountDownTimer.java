// Stand-in for the WeBank face SDK's count-down timer (app.evretro.ui.timer.FaceCountDownTimer): ticks every
// interval on the main thread until the time is up, then finishes.
package app.evretro.ui.timer;

import android.os.CountDownTimer;

public abstract class FaceCountDownTimer {
    private final CountDownTimer timer;

    public FaceCountDownTimer(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                FaceCountDownTimer.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                FaceCountDownTimer.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public void startCountDown() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}

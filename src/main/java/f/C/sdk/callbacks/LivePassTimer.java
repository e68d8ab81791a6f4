package f.C.sdk.callbacks;

import app.evretro.ui.timer.FaceCountDownTimer;

/**
 * After an action passed, waits and then lets the presenter handle frames again.
 */
public class LivePassTimer extends FaceCountDownTimer {
    public final FaceDetectPresenter presenter;

    public LivePassTimer(FaceDetectPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        FaceDetectPresenter.setLivePassed(presenter, false);
    }
}

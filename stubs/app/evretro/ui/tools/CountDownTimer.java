// Stand-in for the WeBank face SDK's count-down timer under the name the reading and live screens' timers use
// (app.evretro.ui.tools.CountDownTimer): the same timer as app.evretro.ui.timer.FaceCountDownTimer.
package app.evretro.ui.tools;

import app.evretro.ui.timer.FaceCountDownTimer;

public abstract class CountDownTimer extends FaceCountDownTimer {
    public CountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}

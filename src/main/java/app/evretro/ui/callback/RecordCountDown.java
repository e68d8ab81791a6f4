/*
 * Countdown that logs at each tick while recording runs and, when the time runs out, stops the
 * WeMediaManager recording with stop(true).
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceLiveFragment;
import com.webank.record.WeMediaManager;

import app.util.Logger;
import app.evretro.ui.tools.CountDownTimer;

/**
 * 录制计时，结束时停止录制
 */
public class RecordCountDown extends CountDownTimer {
    public final FaceLiveFragment fragment;

    public RecordCountDown(final FaceLiveFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
        Logger.info(FaceLiveFragment.getLogTag(), "recording");
    }

    @Override
    public void onFinish() {
        Logger.info(FaceLiveFragment.getLogTag(), "record finish");
        // The timer uses the fragment only for its log tag; the stop goes through the
        // WeMediaManager singleton.
        WeMediaManager.getInstance().stop(true);
    }
}

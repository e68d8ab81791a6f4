/*
 * Tick listener for a WeakCountDownTimer on ShowImageOrVideoActivity: ticks are ignored, and the
 * play button is hidden when the countdown ends. VideoCompletionListener cancels this timer and
 * shows the button again.
 */
package app.core.picker;

import android.view.View;

import app.dialog.WeakCountDownTimer;

import com.welvavio.social.image.ShowImageOrVideoActivity;

public class CountDownFinishListener implements WeakCountDownTimer.TickListener {

    public final ShowImageOrVideoActivity activity;

    public CountDownFinishListener(ShowImageOrVideoActivity showImageOrVideoActivity) {
        this.activity = showImageOrVideoActivity;

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        if (activity.playImage != null) {


            activity.playImage.setVisibility(View.GONE);
        }
    }
}

/*
 * Countdown that writes the whole seconds left into the activity's countdownView on each tick and
 * calls onSnapExpired when time runs out; its body is the same as SnapCountdownBackupTimer's.
 */
package app.im.session;

import android.os.CountDownTimer;

import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

public class SnapCountdownTimer extends CountDownTimer {

    public final WatchSnapChatPictureActivity activity;

    //onTick方法是多久走一次
    public SnapCountdownTimer(WatchSnapChatPictureActivity remote_watch_snapchat_picture, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = remote_watch_snapchat_picture;
    }

    /**
     * Integer division truncates, so 4,999 ms left shows as 4s.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        /**
         * 回调函数 millisUntilFinished 表示距离倒计时结束还有多少毫秒
         */
        activity.countdownView.setText((millisUntilFinished / 1000) + "s");
    }
    @Override
    public void onFinish() {
        WatchSnapChatPictureActivity.onSnapExpired();
    }
}

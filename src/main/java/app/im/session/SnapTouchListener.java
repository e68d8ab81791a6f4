/*
 * Closes the snap viewer when the finger lifts or the gesture is cancelled, but only once a
 * countdown timer exists. The timer is cancelled first and then the activity finishes.
 */
package app.im.session;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.welvavio.social.im.session.WatchSnapChatPictureActivity;

public class SnapTouchListener implements View.OnTouchListener {
    public final WatchSnapChatPictureActivity activity;

    public SnapTouchListener(WatchSnapChatPictureActivity remote_watch_snapchat_picture) {
        this.activity = remote_watch_snapchat_picture;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            CountDownTimer timer = activity.countDownTimer;
            if (timer != null) {
                timer.cancel();
                activity.finish();
            }
        }
        // Returning false lets the view's own touch handling run as well, so long presses are
        // still detected.
        return false;
    }
}

/*
 * When playback ends on ShowImageOrVideoActivity, this cancels the countdown that would hide the
 * play button, then shows the button with the play icon.
 */
package app.core.picker;

import android.media.MediaPlayer;
import android.view.View;

import com.welvavio.social.R;
import com.welvavio.social.image.ShowImageOrVideoActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ShowImageOrVideoActivity activity;

    public VideoCompletionListener(ShowImageOrVideoActivity showImageOrVideoActivity) {
        this.activity = showImageOrVideoActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {


        // Cancelling first keeps CountDownFinishListener.onFinish from hiding the button right
        // after it is shown.
        activity.countDownTimer.cancel();


        activity.playImage.setBackground(activity.getResources().getDrawable(R.drawable.icon_play));
        activity.playImage.setVisibility(View.VISIBLE);

    }
}

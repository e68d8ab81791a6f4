/*
 * Hides the loading dialog and the video cover whenever the media player reports an info event,
 * and also makes the video view's background transparent once the first video frame is rendered.
 * It reaches the activity through the prepared listener that created it.
 */
package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

public class AllDialogVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final AllDialogVideoPreparedListener videoActivity;

    public AllDialogVideoInfoListener(AllDialogVideoPreparedListener videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Only the render-start event clears the background, while every other info event still
        // runs the two lines below it.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoActivity.activity.mVideoView.setBackgroundColor(Color.TRANSPARENT);
        }
        videoActivity.activity.hideLoadingDialog();
        videoActivity.activity.mUVideoViewCover.setVisibility(View.GONE);
        // Returning true tells MediaPlayer that this info event was handled.
        return true;
    }
}

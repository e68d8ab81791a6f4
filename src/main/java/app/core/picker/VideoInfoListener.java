/*
 * Info callback attached by ImagePreparedListener. Rendering start hides the loading dialog, and
 * every info event clears the video view's background and hides the cover image.
 */
package app.core.picker;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {

    public final ImagePreparedListener owner;
    public VideoInfoListener(ImagePreparedListener imagePreparedListener) {

        this.owner = imagePreparedListener;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            owner.activity.hideLoadingDialog();
        }
        owner.activity.uVideoView.setBackgroundColor(Color.TRANSPARENT);
        owner.activity.videoImage.setVisibility(View.GONE);
        // Returning true reports each event as handled.
        return true;
    }
}

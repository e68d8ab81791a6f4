/*
 * Reacts to info events from the dynamic screen's video player, reaching that activity through its
 * VideoPreparedListener owner. The view background is cleared only when video rendering starts.
 */
package app.square.listener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPreparedListener owner;


    public VideoInfoListener(VideoPreparedListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            owner.activity.uVideoView.setBackgroundColor(Color.TRANSPARENT);
        }
        // The cover and play icon are hidden on every info event, not only at rendering start.
        // Returning true marks the event as handled.
        owner.activity.uVideoViewCover.setVisibility(View.GONE);
        owner.activity.iv_play.setVisibility(View.GONE);
        return true;
    }
}

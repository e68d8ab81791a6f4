/*
 * Once the player is prepared, ShowImageOrVideoActivity.playVideo starts playback and the player
 * is set to loop, so the clip restarts when it reaches its end.
 */
package app.core.picker;

import android.media.MediaPlayer;

import com.welvavio.social.image.ShowImageOrVideoActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ShowImageOrVideoActivity activity;

    public VideoPreparedListener(ShowImageOrVideoActivity showImageOrVideoActivity) {
        this.activity = showImageOrVideoActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ShowImageOrVideoActivity.playVideo(activity);
        mp.setLooping(true);
    }
}

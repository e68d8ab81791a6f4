/*
 * When ImageOrVideoActivity's MediaPlayer is prepared, this logs the event and attaches a
 * VideoInfoListener, which reaches the activity through this listener's activity field.
 */
package app.core.picker;

import android.media.MediaPlayer;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.image.ImageOrVideoActivity;

public class ImagePreparedListener implements MediaPlayer.OnPreparedListener{
    public final ImageOrVideoActivity activity;
    public ImagePreparedListener(ImageOrVideoActivity imageOrVideoActivity) {
        this.activity = imageOrVideoActivity;

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        JLog.d("播放视频 ---- 1");
        mp.setOnInfoListener(new VideoInfoListener(this));
    }
}

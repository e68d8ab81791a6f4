/*
 * Once the video is prepared, logs that playback is starting and attaches an info listener to the
 * player. The info listener then reaches the activity through the public activity field.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.AllDialogActivity;

public class AllDialogVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AllDialogActivity activity;

    public AllDialogVideoPreparedListener(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        JLog.d("播放视频 ---- 1");
        // The info listener is attached only after preparation, so loading and cover changes wait
        // until the player is ready.
        mp.setOnInfoListener(new AllDialogVideoInfoListener(this));
    }
}

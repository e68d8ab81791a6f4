/*
 * Completion listener that restarts the activity's mVideoView through the held activity reference
 * each time playback ends, then writes a debug log line.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.AllDialogActivity;

public class AllDialogVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AllDialogActivity activity;

    public AllDialogVideoCompletionListener(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Restarts playback on completion, so the video loops continuously.
        activity.mVideoView.start();
        JLog.d("播放视频 ---- 2");
    }
}

/*
 * Restores DynamicActivity's preview state when video playback ends: the cover and play icon come
 * back and the video view is hidden.
 */
package app.square.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final DynamicActivity activity;

    public VideoCompletionListener(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        JLog.d("播放视频 ---- 2");
        activity.uVideoViewCover.setVisibility(View.VISIBLE);
        activity.iv_play.setVisibility(View.VISIBLE);
        // INVISIBLE, unlike GONE, keeps the video view's space in the layout.
        activity.uVideoView.setVisibility(View.INVISIBLE);
    }
}

/*
 * Makes the cover and thumbnail views visible again once video playback completes.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

/**
 * 视频播放完成监听器 - 用于恢复显示封面
 */
public class VideoCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final AlbumPagerAdapter owner;
    public final ImageView coverView;
    public final ImageView thumbView;

    public VideoCompletionListener2(AlbumPagerAdapter owner, ImageView coverView, ImageView thumbView) {
        this.owner = owner;
        this.coverView = coverView;
        this.thumbView = thumbView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When the owner's context reference yields null, the callback returns before any view is
        // changed.
        if (AlbumPagerAdapter.getContextRef(owner).get() == null) {
            return;
        }
        coverView.setVisibility(View.VISIBLE);
        thumbView.setVisibility(View.VISIBLE);
    }
}

/*
 * Reacts to MediaPlayer info events for one album item, reaching its views and album through the
 * prepared-listener holder.
 */
package app.listeners;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;

public class VideoInfoListener implements MediaPlayer.OnInfoListener {


    public final VideoPreparedListener holder;

    public VideoInfoListener(VideoPreparedListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onInfo (MediaPlayer mediaPlayer, int i, int i1){
        if (i == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {//渲染第一帧，此时开始播放，则去除封面和播放图标
            // Clearing the background lets the first rendered frame show through the video view.
            holder.videoView.setBackgroundColor(Color.TRANSPARENT);
            // Only a selected album starts playing and hides its cover and thumbnail; an
            // unselected one keeps both visible.
            if (holder.album.isSelect()) {
                holder.videoView.start();
                holder.coverView.setVisibility(View.GONE);
                holder.thumbView.setVisibility(View.GONE);
            } else {
                holder.coverView.setVisibility(View.VISIBLE);
                holder.thumbView.setVisibility(View.VISIBLE);
            }
        }
        // Returning true reports every info event as handled, not only the rendering start.
        return true;
    }

}

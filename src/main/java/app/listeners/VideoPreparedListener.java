/*
 * Once a video is prepared, resizes its VideoView to the largest size that fits inside the view's
 * current bounds while keeping the video's aspect ratio. It then registers a VideoInfoListener
 * built around this listener.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.welvavio.social.bean.AlbumVO;

/**
 * 视频准备监听器
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final AlbumPagerAdapter owner;
    public final VideoView videoView;
    public final AlbumVO album;
    public final ImageView coverView;
    public final ImageView thumbView;

    public VideoPreparedListener(AlbumPagerAdapter owner, VideoView videoView, AlbumVO album,
                                 ImageView coverView, ImageView thumbView) {
        this.owner = owner;
        this.videoView = videoView;
        this.album = album;
        this.coverView = coverView;
        this.thumbView = thumbView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Nothing is resized when the owner's context reference has been cleared.
        if (AlbumPagerAdapter.getContextRef(owner).get() == null) {
            return;
        }
        
        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();
        int containerWidth = videoView.getWidth();
        int containerHeight = videoView.getHeight();
        
        float widthRatio = (float) containerWidth / videoWidth;
        float heightRatio = (float) containerHeight / videoHeight;
        // Taking the smaller ratio keeps both sides inside the container. For example, a 1920x1080
        // video in a 1080x1920 view gives ratios of 0.5625 and about 1.78, so the view becomes
        // 1080 by 607.
        float scale = Math.min(widthRatio, heightRatio);
        
        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        layoutParams.width = (int) (videoWidth * scale);
        layoutParams.height = (int) (videoHeight * scale);
        videoView.setLayoutParams(layoutParams);
        
        mp.setOnInfoListener(new VideoInfoListener(this));
    }
}

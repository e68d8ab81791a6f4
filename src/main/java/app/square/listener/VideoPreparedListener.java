/*
 * Runs when the dynamic screen's video is prepared. It logs the event and installs a
 * VideoInfoListener, so hiding the cover and play button waits for the player's info events.
 */
package app.square.listener;

import android.media.MediaPlayer;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final DynamicActivity activity;

    public VideoPreparedListener(DynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        JLog.d("播放视频 ---- 1");
        //开始渲染后隐藏封面与播放按钮
        mp.setOnInfoListener(new VideoInfoListener(this));
    }

}

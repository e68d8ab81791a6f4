/*
 * Handles a playback error in AllDialogActivity's video. It shows a toast, logs the what and extra
 * codes, shows the play icon again and hides the loading dialog.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.AllDialogActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final AllDialogActivity activity;

    public VideoErrorListener(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        ToastHelper.showToast(AllDialogActivity.getContext(activity), "播放出错");
        JLog.d("播放视频 ---- " + what);
        JLog.d("播放视频 ---- " + extra);
        activity.mIvPlay.setVisibility(View.VISIBLE);
        activity.hideLoadingDialog();
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // is called as well.
        return false;
    }
}

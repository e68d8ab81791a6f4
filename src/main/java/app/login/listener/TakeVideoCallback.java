/*
 * Turns camera results into EventBus events carrying a StatusBean flagged true. A still photo is
 * first written as a JPEG into the activity's cache directory and its path is posted. A recorded
 * video's path is posted as received.
 */
package app.login.listener;

import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.login.TakeVideoActivity;

import app.event.StatusBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a taken picture or recorded video to TakeVideoActivity as a finished StatusBean with the
 * file's path.
 */
public class TakeVideoCallback implements JCameraListener {

    private final TakeVideoActivity takeVideoActivity;

    public TakeVideoCallback(TakeVideoActivity activity) {
        this.takeVideoActivity = activity;
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        // The millisecond timestamp in the name, as in take_<millis>.jpg, keeps each capture from
        // overwriting the previous one.
        File file = new File(takeVideoActivity.getCacheDir(), "take_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; try-with-resources closes the stream before the path is posted.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A partly written file is removed and no event is posted, so this failure never hands
            // listeners a broken path.
            file.delete();
            ToastHelper.showToast(takeVideoActivity, "照片保存失败");
            return;
        }
        EventBus.getDefault().post(new StatusBean(true, file.getPath()));
    }

    @Override
    public void recordSuccess(String url, Bitmap firstFrame) {
        // The first-frame bitmap is not used; only the video path is sent.
        EventBus.getDefault().post(new StatusBean(true, url));
    }
}

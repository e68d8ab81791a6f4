/*
 * Camera error listener for TakeVideoActivity. A failure to open the camera is only logged under
 * the CJT tag and an audio permission error is ignored, so neither closes the screen nor informs
 * the user.
 */
package app.login.listener;

import com.welvavio.social.login.TakeVideoActivity;

import app.util.Logger;
import com.cjt2325.cameralibrary.listener.ErrorListener;

/**
 * TakeVideoActivity 相机错误回调
 */
public class TakeVideoCameraErrorCallback implements ErrorListener {

    private final TakeVideoActivity takeVideoActivity;

    public TakeVideoCameraErrorCallback(TakeVideoActivity activity) {
        this.takeVideoActivity = activity;
    }

    @Override
    public void onError() {
        Logger.info("CJT", "open camera error");
    }

    @Override
    public void AudioPermissionError() {
    }
}

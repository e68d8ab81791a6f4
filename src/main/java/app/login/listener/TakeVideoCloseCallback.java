/*
 * Click listener that finishes TakeVideoActivity when the camera library reports this click,
 * closing the capture screen.
 */
package app.login.listener;

import com.welvavio.social.login.TakeVideoActivity;

import com.cjt2325.cameralibrary.listener.ClickListener;

/**
 * TakeVideoActivity 关闭回调
 */
public class TakeVideoCloseCallback implements ClickListener {

    private final TakeVideoActivity takeVideoActivity;

    public TakeVideoCloseCallback(TakeVideoActivity activity) {
        this.takeVideoActivity = activity;
    }

    @Override
    public void onClick() {
        takeVideoActivity.finish();
    }
}

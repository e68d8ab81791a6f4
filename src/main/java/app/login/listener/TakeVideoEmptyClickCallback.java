/*
 * A ClickListener that performs no action, for camera view clicks that TakeVideoActivity does not
 * handle.
 */
package app.login.listener;

import com.welvavio.social.login.TakeVideoActivity;

import com.cjt2325.cameralibrary.listener.ClickListener;

/**
 * TakeVideoActivity 空点击回调
 */
public class TakeVideoEmptyClickCallback implements ClickListener {

    private final TakeVideoActivity takeVideoActivity;

    public TakeVideoEmptyClickCallback(TakeVideoActivity activity) {
        this.takeVideoActivity = activity;
    }

    @Override
    public void onClick() {
        // 空实现，不处理
    }
}

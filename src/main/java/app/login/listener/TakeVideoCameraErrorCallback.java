package app.login.listener;

import com.welvavio.social.login.TakeVideoActivity;

import app.util.Logger2;
import f.j.a.a.c_2;

/**
 * TakeVideoActivity 相机错误回调
 */
public class TakeVideoCameraErrorCallback implements c_2 {

    private final TakeVideoActivity takeVideoActivity;

    public TakeVideoCameraErrorCallback(TakeVideoActivity activity) {
        this.takeVideoActivity = activity;
    }

    /**
     * Only logs; the activity stays open and is not told that the camera failed to open.
     */
    @Override
    public void a() {
        Logger2.info("CJT", "open camera error");
    }
}

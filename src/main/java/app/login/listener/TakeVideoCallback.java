package app.login.listener;

import com.welvavio.social.login.TakeVideoActivity;

import f.j.a.a.d_2;

/**
 * TakeVideoActivity 相机回调
 */
public class TakeVideoCallback implements d_2 {

    /**
     * Declares no methods, so it adds no behaviour of its own to d_2.
     */
    private final TakeVideoActivity takeVideoActivity;

    public TakeVideoCallback(TakeVideoActivity activity) {
        this.takeVideoActivity = activity;
    }
}

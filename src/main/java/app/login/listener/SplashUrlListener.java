/*
 * Receives the H5 base URL on the splash screen and stores it and the derived h5Url in PrefKeys.
 * It then posts message 1001 to SplashActivity's handler after 500 ms; if loading is closed
 * instead, the splash activity finishes.
 */
package app.login.listener;

import com.welvavio.social.login.SplashActivity;

import app.common.ui.BaseUrlLoader;
import app.util.PrefKeys;

/**
 * H5 URL 获取回调
 */
public class SplashUrlListener implements BaseUrlLoader.UrlCallback {

    private final SplashActivity splashActivity;

    public SplashUrlListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onUrlReceived(String baseUrl) {
        PrefKeys.baseUrl = baseUrl;
        // The base is joined as-is, so it must end with '/' for the path to be well formed.
        PrefKeys.h5Url = baseUrl + "social/#/";
        SplashActivity.getHandler().sendEmptyMessageDelayed(1001, 500);
    }

    @Override
    public void close() {
        splashActivity.finish();
    }
}

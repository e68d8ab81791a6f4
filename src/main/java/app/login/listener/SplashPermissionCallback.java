/*
 * Permission result handler for the splash screen. Whether permissions are granted or refused,
 * location startup proceeds, and the outcome is recorded in the static PrefKeys.hasPermission
 * flag.
 */
package app.login.listener;

import com.welvavio.social.login.SplashActivity;

import app.util.PermissionRequester;
import app.util.PrefKeys;

/**
 * 权限申请回调
 */
public class SplashPermissionCallback implements PermissionRequester.PermissionCallback {

    private final SplashActivity splashActivity;

    public SplashPermissionCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onFailed() {
        // The flag is written after the call, so code that runs synchronously inside
        // startLocationFrom still sees the previous value.
        SplashActivity.startLocationFrom(splashActivity);
        PrefKeys.hasPermission = false;
    }

    @Override
    public void onSuccess() {
        SplashActivity.startLocationFrom(splashActivity);
        PrefKeys.hasPermission = true;
    }
}

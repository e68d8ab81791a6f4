/*
 * Reacts to the privacy policy dialog on the splash screen. Confirming initializes the SDKs,
 * records acceptance under the "policy_dialog" preference and then asks SplashActivity to request
 * permissions; cancelling closes the splash activity.
 */
package app.login.listener;

import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.login.SplashActivity;

import app.base.AppInitializer;
import app.util.UserPrefs;
import app.dialog.PolicyDialog;

/**
 * 隐私政策弹窗确认回调
 */
public class PolicyDialogListener implements PolicyDialog.PolicyAgreeListener {

    private final SplashActivity splashActivity;

    public PolicyDialogListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onConfirm() {
        // SDKs start only after consent, before the flag is saved and permissions are asked.
        AppInitializer.getInstance(BaseApplication.getAppContext()).initSdks();
        UserPrefs.peekInstance().putBoolean("policy_dialog", true);
        SplashActivity.requestPermissionsFrom(splashActivity);
    }

    @Override
    public void onCancel() {
        splashActivity.finish();
    }
}

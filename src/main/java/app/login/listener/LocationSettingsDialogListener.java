/*
 * Click handler for the dialog asking the user to turn on location: any button press is reported
 * to VdsAgent and then opens the system location settings screen, with the result returning to
 * LoginActivity.
 */
package app.login.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.login.LoginActivity;

/**
 * 开启位置信息的对话框点击监听器
 */
public class LocationSettingsDialogListener implements DialogInterface.OnClickListener {

    public final LoginActivity activity;

    public LocationSettingsDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        // 跳转到系统的位置信息设置页面
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // 10021 is the request code LoginActivity receives in onActivityResult when the user comes
        // back from settings.
        activity.startActivityForResult(intent, 10021);
    }
}

/*
 * Debounced click listener that hands the tapped view to SettingActivity.onClick. Repeat taps are
 * dropped by the DebouncingOnClickListener base until it re-enables clicks.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SettingActivity;
import com.welvavio.social.personal.SettingActivity_ViewBinding;

public class SettingLogoutDialogClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingLogoutDialogClickListener(SettingActivity_ViewBinding settingActivityViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivityViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // The same activity onClick serves every settings listener, and the view argument
        // identifies which one was tapped.
        activity.onClick(view);
    }
}

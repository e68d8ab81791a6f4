/*
 * Forwards debounced taps to SettingActivity.onClick. DebouncingOnClickListener swallows rapid
 * repeats, so a burst of taps reaches the activity once.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SettingActivity;
import com.welvavio.social.personal.SettingActivity_ViewBinding;

public class SettingLogoutClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity_ViewBinding settingActivityViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivityViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on as is, and the activity's shared onClick acts on it.
        activity.onClick(view);
    }
}

/*
 * Forwards debounced clicks to SettingActivity.onClick. The DebouncingOnClickListener base ignores
 * extra taps in quick succession before doClick runs.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SettingActivity;
import com.welvavio.social.personal.SettingActivity_ViewBinding;

public class SettingMailClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingMailClickListener(SettingActivity_ViewBinding settingActivityViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivityViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity receives the tapped view unchanged, as with the sibling settings listeners.
        activity.onClick(view);
    }
}

/*
 * Debounced click listener that passes the tapped view to SettingActivity.onClick. Rapid repeat
 * taps are filtered out by the butterknife DebouncingOnClickListener base.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SettingActivity;
import com.welvavio.social.personal.SettingActivity_ViewBinding;

public class SettingServiceClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingServiceClickListener(SettingActivity_ViewBinding settingActivityViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivityViewBinding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // One shared activity handler receives this view, so the activity's onClick decides what
        // the tap does.
        activity.onClick(view);
    }
}

/*
 * Debounced click listener that forwards a clicked view on UserAutoSettingActivity to its onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.UserAutoSettingActivity;
import com.welvavio.social.personal.UserAutoSettingActivity_ViewBinding;

public class UserAutoSettingBackClickListener extends DebouncingOnClickListener {
    public final UserAutoSettingActivity_ViewBinding binding;
    public final UserAutoSettingActivity activity;

    public UserAutoSettingBackClickListener(UserAutoSettingActivity_ViewBinding binding, UserAutoSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick also serves the register, submit and VIP listeners and receives only
        // the clicked view.
        activity.onClick(view);
    }
}

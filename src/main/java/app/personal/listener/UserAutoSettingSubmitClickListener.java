/*
 * Debounced click listener that passes a clicked view to UserAutoSettingActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.UserAutoSettingActivity;
import com.welvavio.social.personal.UserAutoSettingActivity_ViewBinding;

public class UserAutoSettingSubmitClickListener extends DebouncingOnClickListener {
    public final UserAutoSettingActivity_ViewBinding binding;
    public final UserAutoSettingActivity activity;

    public UserAutoSettingSubmitClickListener(UserAutoSettingActivity_ViewBinding binding, UserAutoSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Only forwarding happens here; the debouncing base class has already filtered repeated
        // taps before this runs.
        activity.onClick(view);
    }
}

/*
 * ButterKnife debounced listener that forwards a UserAutoSettingActivity view click to the
 * activity's onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.UserAutoSettingActivity;
import com.welvavio.social.personal.UserAutoSettingActivity_ViewBinding;

public class UserAutoSettingVipClickListener extends DebouncingOnClickListener {
    public final UserAutoSettingActivity_ViewBinding binding;
    public final UserAutoSettingActivity activity;

    public UserAutoSettingVipClickListener(UserAutoSettingActivity_ViewBinding binding, UserAutoSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class's enabled flag is shared by all debounced listeners, so a tap on another
        // control just before can swallow this one.
        activity.onClick(view);
    }
}

/*
 * ButterKnife debounced click listener routing a UserAutoSettingActivity view click to the
 * activity's onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.UserAutoSettingActivity;
import com.welvavio.social.personal.UserAutoSettingActivity_ViewBinding;

public class UserAutoSettingRegisterClickListener extends DebouncingOnClickListener {
    public final UserAutoSettingActivity_ViewBinding binding;
    public final UserAutoSettingActivity activity;

    public UserAutoSettingRegisterClickListener(UserAutoSettingActivity_ViewBinding binding, UserAutoSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Taps arriving before the base class's posted re-enable runs are dropped, so onClick sees
        // one call per burst.
        activity.onClick(view);
    }
}

package app.ui.binding.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.UserInfoActivity;
import com.welvavio.social.home.UserInfoActivity_ViewBinding;

/**
 * The binding's click listener for the back button: hands the click to the screen's onClick.
 */
public class UserBackClickListener extends DebouncingOnClickListener {
    public final UserInfoActivity_ViewBinding binding;
    public final UserInfoActivity target;

    public UserBackClickListener(UserInfoActivity_ViewBinding binding, UserInfoActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}

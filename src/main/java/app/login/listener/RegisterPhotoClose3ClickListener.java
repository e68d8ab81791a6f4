package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.RegisterPhotoActivity_ViewBinding;

/**
 * Forwards debounced clicks to the shared RegisterPhotoActivity.onClick. The clicked view is the
 * only distinguishing input. The binding is unused.
 */
public class RegisterPhotoClose3ClickListener extends DebouncingOnClickListener {
    public final RegisterPhotoActivity_ViewBinding binding;
    public final RegisterPhotoActivity activity;

    public RegisterPhotoClose3ClickListener(RegisterPhotoActivity_ViewBinding binding, RegisterPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

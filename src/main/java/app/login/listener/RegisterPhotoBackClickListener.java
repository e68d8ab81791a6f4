package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.RegisterPhotoActivity_ViewBinding;

/**
 * Routes debounced clicks to RegisterPhotoActivity.onClick along with the clicked view. The
 * binding field is kept but not consulted.
 */
public class RegisterPhotoBackClickListener extends DebouncingOnClickListener {
    public final RegisterPhotoActivity_ViewBinding binding;
    public final RegisterPhotoActivity activity;

    public RegisterPhotoBackClickListener(RegisterPhotoActivity_ViewBinding binding, RegisterPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.RegisterPhotoActivity_ViewBinding;

/**
 * Every debounced click goes straight to RegisterPhotoActivity.onClick with the view. Nothing
 * reads the binding field in this class.
 */
public class RegisterPhotoClose2ClickListener extends DebouncingOnClickListener {
    public final RegisterPhotoActivity_ViewBinding binding;
    public final RegisterPhotoActivity activity;

    public RegisterPhotoClose2ClickListener(RegisterPhotoActivity_ViewBinding binding, RegisterPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

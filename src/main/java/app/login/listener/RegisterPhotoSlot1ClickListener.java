package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.RegisterPhotoActivity_ViewBinding;

/**
 * Debounced click goes to RegisterPhotoActivity.onClick unchanged. The view decides the handling
 * there. The binding held here is never read.
 */
public class RegisterPhotoSlot1ClickListener extends DebouncingOnClickListener {
    public final RegisterPhotoActivity_ViewBinding binding;
    public final RegisterPhotoActivity activity;

    public RegisterPhotoSlot1ClickListener(RegisterPhotoActivity_ViewBinding binding, RegisterPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterPhotoActivity;
import com.welvavio.social.login.RegisterPhotoActivity_ViewBinding;

/**
 * Debounced click relay to RegisterPhotoActivity.onClick. Branching by view happens only there.
 * The binding reference is stored and not read.
 */
public class RegisterPhotoClose4ClickListener extends DebouncingOnClickListener {
    public final RegisterPhotoActivity_ViewBinding binding;
    public final RegisterPhotoActivity activity;

    public RegisterPhotoClose4ClickListener(RegisterPhotoActivity_ViewBinding binding, RegisterPhotoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

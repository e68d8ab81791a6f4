/*
 * Routes clicks from views bound for RegisterPhotoFragment into its onClick through ButterKnife's
 * debouncing base class, so one handler serves every control.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterPhotoFragment;
import com.welvavio.social.login.RegisterPhotoFragment_ViewBinding;

/**
 * Forwards debounced clicks on the bound views to RegisterPhotoFragment.onClick with the view.
 */
public class RegisterPhotoFragmentClickListener extends DebouncingOnClickListener {
    public final RegisterPhotoFragment_ViewBinding binding;
    public final RegisterPhotoFragment target;

    /**
     * Both references are set once here and are final; target must be non-null by the time a click
     * arrives, since doClick calls it directly.
     */
    public RegisterPhotoFragmentClickListener(RegisterPhotoFragment_ViewBinding binding, RegisterPhotoFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}

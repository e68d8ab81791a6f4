/*
 * ButterKnife debounced click listener for the registration verification screen: each accepted
 * click goes to the activity's onClick with the tapped view, and repeat taps arriving before the
 * debounce resets are dropped.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RegisterVerifyActivity;
import com.welvavio.social.login.RegisterVerifyActivity_ViewBinding;

public class RegisterVerifyClickListener extends DebouncingOnClickListener {
    public final RegisterVerifyActivity_ViewBinding binding;
    public final RegisterVerifyActivity activity;

    public RegisterVerifyClickListener(RegisterVerifyActivity_ViewBinding binding, RegisterVerifyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}

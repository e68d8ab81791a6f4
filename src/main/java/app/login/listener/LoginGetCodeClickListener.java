package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.LoginActivity_ViewBinding;

/**
 * LoginActivity getVerificationTv 点击监听器
 */
public class LoginGetCodeClickListener extends DebouncingOnClickListener {
    /**
     * The binding is kept but not read.
     */
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity loginActivity;

    public LoginGetCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        super();
        this.binding = binding;
        this.loginActivity = activity;
    }

    /**
     * Repeat clicks before the main thread re-enables the base class never reach here.
     */
    @Override
    public void doClick(View view) {
        loginActivity.onClick(view);
    }
}

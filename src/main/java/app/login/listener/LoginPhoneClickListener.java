package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.LoginActivity;
import com.welvavio.social.login.LoginActivity_ViewBinding;

/**
 * LoginActivity phoneEt 点击监听器
 */
public class LoginPhoneClickListener extends DebouncingOnClickListener {
    /**
     * The binding is kept but not read.
     */
    private final LoginActivity_ViewBinding binding;
    private final LoginActivity loginActivity;

    public LoginPhoneClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        super();
        this.binding = binding;
        this.loginActivity = activity;
    }

    /**
     * The base class drops repeat clicks until the main thread re-enables it, shared across every
     * such listener.
     */
    @Override
    public void doClick(View view) {
        loginActivity.onClick(view);
    }
}

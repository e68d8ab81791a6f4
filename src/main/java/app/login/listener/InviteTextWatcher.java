/*
 * Watches the invite-code field on the login screen: each keystroke hides the invite error text,
 * and after each change the activity re-checks whether its next button should be enabled.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.LoginActivity;

/**
 * 填写邀请码的EditText监听器
 */
public class InviteTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public InviteTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginActivity.updateNextButton(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Hiding the error on every edit stops an old error staying beside text the user has already
     * changed; INVISIBLE keeps the layout space reserved.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.inviteErrorTv.setVisibility(View.INVISIBLE);
    }
}

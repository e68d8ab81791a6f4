/*
 * Watches the verification-code field on the login screen: each keystroke hides the verification
 * error text, and after each change the activity re-checks whether its next button should be
 * enabled.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.LoginActivity;

/**
 * 填写验证码的EditText监听器
 */
public class VerifyTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public VerifyTextWatcher(LoginActivity activity) {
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
     * Hiding the error on every edit stops an old error staying beside changed text; INVISIBLE
     * keeps the layout space reserved.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.verifyErrorTv.setVisibility(View.INVISIBLE);
    }
}

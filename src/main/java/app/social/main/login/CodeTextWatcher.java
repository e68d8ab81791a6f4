/*
 * Watches the code field: every change hides the code error, and each finished edit has the
 * screen's static helper recheck the next button.
 */
package app.social.main.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.RegisterActivity;

/**
 * Editing the code hides its error and updates the next button.
 */
public class CodeTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public CodeTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.verifyErrorTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after the text is final, so the button check sees the new code.
        RegisterActivity.updateNextButton(activity);
    }
}

/*
 * Hides the code error whenever the code field gains focus; losing focus leaves the error as it
 * is.
 */
package app.social.main.login;

import android.view.View;

import com.welvavio.social.login.RegisterActivity;

/**
 * Going back to the code field hides the code error.
 */
public class CodeFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public CodeFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // INVISIBLE keeps the error's space, so the layout does not shift.
            activity.verifyErrorTv.setVisibility(View.INVISIBLE);
        }
    }
}

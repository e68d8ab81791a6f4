/*
 * On each focus change, decides from the current length of the phone field whether the phone error
 * shows.
 */
package app.social.main.login;

import android.view.View;

import com.welvavio.social.login.RegisterActivity;

/**
 * Leaving the phone field with an incomplete number shows the phone error.
 */
public class PhoneFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public PhoneFocusListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int length = activity.phoneEt.getText().length();
        // The error shows only on losing focus with text that is not 11 characters long. For
        // example, 7 digits on blur show it; an empty field, 11 digits or regained focus hide it.
        activity.phoneErrorTv.setVisibility(!hasFocus && length > 0 && length != 11 ? View.VISIBLE : View.INVISIBLE);
    }
}

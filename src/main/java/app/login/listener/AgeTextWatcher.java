/*
 * Watches a text field of RegisterDetailActivity and, after every change whatever the content,
 * asks the activity to re-evaluate its next button.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.login.RegisterDetailActivity;

/**
 * RegisterDetailActivity: each edit restyles the next button.
 */
public class AgeTextWatcher implements TextWatcher {

    public final RegisterDetailActivity activity;

    public AgeTextWatcher(RegisterDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The before and during callbacks stay empty, so the button is updated only once the Editable
     * holds the new text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateNextButton();
    }
}

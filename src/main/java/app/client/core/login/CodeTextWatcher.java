/*
 * Keeps the code field's error and the next button in step with the code text.
 */
package app.client.core.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.OneFragment;

/**
 * Editing the code hides its error and updates the next button.
 */
public class CodeTextWatcher implements TextWatcher {
    public final OneFragment fragment;

    public CodeTextWatcher(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, so any edit clears a shown error.
        fragment.verifyErrorTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after the text is applied, so the button check sees the new code.
        OneFragment.updateNextButton(fragment);
    }
}

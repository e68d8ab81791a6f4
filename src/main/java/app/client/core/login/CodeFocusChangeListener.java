/*
 * Hides the code error when the code field gains focus.
 */
package app.client.core.login;

import android.view.View;

import com.welvavio.social.login.OneFragment;

/**
 * Going back to the code field hides the code error.
 */
public class CodeFocusChangeListener implements View.OnFocusChangeListener {
    public final OneFragment fragment;

    public CodeFocusChangeListener(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus leaves the error as it was.
        if (hasFocus) {
            fragment.verifyErrorTv.setVisibility(View.INVISIBLE);
        }
    }
}

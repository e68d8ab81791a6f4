package app.client.core.login;

import android.view.View;

import com.welvavio.social.login.OneFragment;

/**
 * Leaving the phone field with an incomplete number shows the phone error.
 */
public class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    public final OneFragment fragment;

    public PhoneFocusChangeListener(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int length = fragment.phoneEt.getText().length();
        fragment.phoneErrorTv.setVisibility(!hasFocus && length > 0 && length != 11 ? View.VISIBLE : View.INVISIBLE);
    }
}

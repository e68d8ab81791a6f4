/*
 * Validates the phone field as it is edited. Any edit hides the phone error. Text that passes
 * isPhoneNumber unlocks the phone state and starts an account check with a loading indicator.
 * Anything else locks the phone and disables get-code.
 */
package app.client.core.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.OneFragment;

import app.client.core.login.mvp.LoginPresenter;
import app.util.StringUtils;

/**
 * A complete phone number asks the server whether it has an account; any other text locks the
 * get-code button.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final OneFragment fragment;

    public PhoneTextWatcher(OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.phoneErrorTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (StringUtils.isPhoneNumber(s.toString())) {
            OneFragment.setPhoneInvalid(fragment, false);
            // Loading is shown before the request, so the reply can hide it.
            OneFragment.showLoading(fragment);
            ((LoginPresenter) OneFragment.presenterOf(fragment)).checkAccount(s.toString());
        } else {
            OneFragment.setPhoneInvalid(fragment, true);
            OneFragment.setGetCodeEnabled(fragment, false);
        }
        // This runs on both branches, so the next button always reflects the latest phone text.
        OneFragment.updateNextButton(fragment);
    }
}

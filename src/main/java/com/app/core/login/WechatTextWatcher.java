/*
 * Keeps the next button of the register step in line with the WeChat id field. The fragment is
 * fixed at construction, and only afterTextChanged acts, once each edit has been applied.
 */
package com.app.core.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.login.TwoFragment;

/**
 * TwoFragment: each edit restyles the next button.
 */
public class WechatTextWatcher implements TextWatcher {
    public final TwoFragment fragment;

    public WechatTextWatcher(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This hook runs after the Editable holds the finished edit, so updateNextButton works
        // from the current text rather than from the text before the change.
        TwoFragment.updateNextButton(fragment);
    }
}

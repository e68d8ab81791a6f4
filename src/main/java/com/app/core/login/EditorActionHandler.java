/*
 * Editor-action listener for TwoFragment fields: it hides the soft keyboard when the action id is
 * IME_NULL and consumes that action.
 */
package com.app.core.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.welvavio.social.login.TwoFragment;

/**
 * The Enter key on the nickname and WeChat fields hides the keyboard.
 */
public class EditorActionHandler implements TextView.OnEditorActionListener {
    public final TwoFragment fragment;

    public EditorActionHandler(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME_NULL is what an Enter key press reports; other action ids return false and keep
        // their default handling.
        if (actionId == EditorInfo.IME_NULL) {
            InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, and in that case the key is still consumed but
            // nothing is hidden.
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
            }
            return true;
        }
        return false;
    }
}

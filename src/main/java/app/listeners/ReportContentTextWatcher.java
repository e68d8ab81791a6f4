/*
 * Text watcher for ReportActivity's content field; only afterTextChanged acts, so the counter is
 * rebuilt once per edit from the finished text.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.home.ReportActivity;

/**
 * Keeps the counter under the report text current.
 */
public class ReportContentTextWatcher implements TextWatcher {
    public final ReportActivity activity;

    public ReportContentTextWatcher(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // With a LengthFilter of 200 on mEtContent and 12 characters typed, TextCounter returns
        // "12/200"; with no such filter it returns "12".
        activity.mTvTextNum.setText(TextCounter.count(activity.mEtContent, s));
    }
}

package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.home.PublishDateActivity;

/**
 * Keeps the counter under the event text current and re-checks whether the event can be published.
 */
public class TipsTextWatcher implements TextWatcher {
    public final PublishDateActivity activity;

    public TipsTextWatcher(PublishDateActivity activity) {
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
        activity.mTvTipNum.setText(TextCounter.count(activity.mEtMyTips, s));
        activity.updatePublishState();
    }
}

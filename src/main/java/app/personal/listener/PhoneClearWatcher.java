/*
 * Shows the iv_del_phone view while the watched text is non-empty and hides it with GONE when the
 * text is empty. The check runs in onTextChanged, so it follows every change, including text set
 * from code.
 */
package app.personal.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.personal.FeedbackActivity;

public class PhoneClearWatcher implements TextWatcher {
    public final FeedbackActivity feedbackActivity;

    public PhoneClearWatcher(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty means null or zero length here; a lone space still counts as text and keeps the
        // view visible.
        if (!TextUtils.isEmpty(s)) {
            feedbackActivity.iv_del_phone.setVisibility(View.VISIBLE);
        } else {
            feedbackActivity.iv_del_phone.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

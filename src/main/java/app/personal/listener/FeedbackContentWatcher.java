/*
 * Keeps the feedback form in step with the typed text. After each edit it updates the character
 * counter, then sets the submit button's background and enabled flag depending on whether any
 * non-blank text remains.
 */
package app.personal.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.personal.FeedbackActivity;

public class FeedbackContentWatcher implements TextWatcher {
    public final FeedbackActivity feedbackActivity;

    public FeedbackContentWatcher(FeedbackActivity feedbackActivity) {
        this.feedbackActivity = feedbackActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        JLog.d("当前编辑文案 ---- " + s.length());
        // Counts raw characters including spaces, e.g. 12 typed characters show as 12/1000.
        feedbackActivity.mTvTextNum.setText(s.length() + "/1000");
        // The blank check uses trimmed text, so input of only three spaces shows 3/1000 but leaves
        // submit disabled.
        if (TextUtils.isEmpty(feedbackActivity.mEtContent.getText().toString().trim())) {
            feedbackActivity.mTvSubmit.setBackgroundResource(R.drawable.btn_black_to_pink_shape);
            FeedbackActivity.setSubmitEnabled(feedbackActivity, false);
        } else {
            feedbackActivity.mTvSubmit.setBackgroundResource(R.drawable.btn_grey_to_pink_shape);
            FeedbackActivity.setSubmitEnabled(feedbackActivity, true);
        }
    }
}

/*
 * Keeps the nickname field's controls in step with its text. On each change the save button is
 * enabled only for non-empty text, and the counter shows the length out of 10.
 */
package app.personal.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvavio.social.personal.UpdateInfoActivity;

public class UpdateInfoNickTextWatcher implements TextWatcher {
    public final UpdateInfoActivity activity;

    public UpdateInfoNickTextWatcher(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.mTvSave.setEnabled(!TextUtils.isEmpty(charSequence));
        // The length counts UTF-16 chars, so one emoji can count as two toward the 10.
        activity.mTvNickNum.setText(charSequence.length() + "/10");

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

/*
 * Text watcher for UserAutoSettingActivity that warns once input reaches 200 characters; it only
 * shows a toast and never trims the text.
 */
package app.personal.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.personal.UserAutoSettingActivity;

import app.util.ToastUtils;

public class MaxLengthTextWatcher implements TextWatcher {
    public final UserAutoSettingActivity activity;

    public MaxLengthTextWatcher(UserAutoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Above 199 means 200 or more: the 200th character shows the toast, and each further
        // change at that length shows it again.
        if (sequence.length() > 199) {
            ToastUtils.showToast("最多可输入200字符");
        }
    }
}

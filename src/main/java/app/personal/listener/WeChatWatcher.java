/*
 * Re-evaluates whether the save control is enabled on every edit of the watched text, using the
 * text as it stands after the change.
 */
package app.personal.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvavio.social.personal.UpdateInfoActivity;

/**
 * WeChat id field of UpdateInfoActivity: save is enabled only while the id is not empty.
 */
public class WeChatWatcher implements TextWatcher {
    public final UpdateInfoActivity activity;

    public WeChatWatcher(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // TextUtils.isEmpty is true for null or length zero. Typing "a" enables save, and deleting
        // back to "" disables it. A lone space still counts as non-empty.
        activity.mTvSave.setEnabled(!TextUtils.isEmpty(charSequence));
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}

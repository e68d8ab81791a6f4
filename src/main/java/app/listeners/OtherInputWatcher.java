/*
 * Watches the "other" gift-number input on PublishDateActivity and keeps the gift selection in
 * step with it. Every change is stored through setLastGiftNumberText. Once the edit settles, an
 * empty field brings back the saved preset, and a non-empty field selects 0 and marks the field
 * selected.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvavio.social.home.PublishDateActivity;

public class OtherInputWatcher implements TextWatcher {
    public final PublishDateActivity activity;

    public OtherInputWatcher(PublishDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone "0" typed into the field is cleared at once.
        if ("0".equals(s.toString())) {
            activity.mEtOther.setText("");
        }
        PublishDateActivity.setLastGiftNumberText(activity, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks the field's current text, not the Editable argument, so the clearing done in
        // onTextChanged is seen here.
        if (TextUtils.isEmpty(activity.mEtOther.getText().toString())) {
            activity.selectGiftNumber(PublishDateActivity.getSavedGiftNumber(activity));
            activity.mEtOther.setSelected(false);
        } else {
            // While the field holds a number, 0 is passed to selectGiftNumber and the field itself
            // shows as selected.
            activity.selectGiftNumber(0);
            activity.mEtOther.setSelected(true);
        }
    }
}

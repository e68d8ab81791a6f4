/*
 * Mirrors the content field into the counter and the draft model. Only afterTextChanged acts, once
 * per edit.
 */
package app.social.main.square;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.square.PublishDynamicActivity;

/**
 * Keeps the draft's text and the "n/150" counter up to date while typing.
 */
public class ContentWatcher implements TextWatcher {
    public final PublishDynamicActivity activity;

    public ContentWatcher(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The counter shows the current length against a fixed 150. For example, 42 characters
        // give "42/150"; nothing here stops longer text.
        activity.countText.setText(text.length() + "/150");
        activity.dynamicModel.setText(text.toString());
    }
}

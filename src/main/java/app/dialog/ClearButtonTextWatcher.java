/*
 * Keeps the clear icon of a RecommendNextDialog in step with its text field, showing it while the
 * field holds text and hiding it when the field is empty.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ClearButtonTextWatcher implements TextWatcher {
    public final RecommendNextDialog dialog;

    public ClearButtonTextWatcher(RecommendNextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit made after the watcher is added, including the setText("") from the
        // clear listener; GONE frees the icon's layout space.
        if (s.length() == 0) {
            dialog.clearButton.setVisibility(EditText.GONE);
        } else {
            dialog.clearButton.setVisibility(EditText.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Updates the length counter under the text field in UpdateInfoActivity as the user types. The
 * limit it shows depends on the activity's info type.
 */
package app.personal.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.personal.UpdateInfoActivity;

public class UpdateInfoTipTextWatcher implements TextWatcher {
    public final UpdateInfoActivity activity;

    public UpdateInfoTipTextWatcher(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Type 5, the school, shows a limit of 20 and every other type shows 50, so 12 characters
        // read 12/20 for type 5. Only the label changes; the field's length is not capped here.
        if (UpdateInfoActivity.getType(activity) == 5) {
            activity.mTvTipNum.setText(charSequence.length() + "/20");
        } else {
            activity.mTvTipNum.setText(charSequence.length() + "/50");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}

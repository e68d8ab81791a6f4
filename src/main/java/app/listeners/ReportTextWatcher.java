/*
 * Keeps the report page's submit action in step with its input. After each text edit, submit is
 * enabled, and the right title marked selected, only when both a complaint type code and non-empty
 * content exist.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.welvavio.social.home.ReportActivity;

public class ReportTextWatcher implements TextWatcher {

    public final ReportActivity activity;

    public ReportTextWatcher(ReportActivity activity) {
      this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Example: with a type code set, typing "a" enables submit; deleting it back to empty takes
      // the else branch and disables it. Both fields are checked on every edit.
      if (!TextUtils.isEmpty(ReportActivity.getComplainTypeCode(activity)) && !TextUtils.isEmpty(activity.mEtContent.getText().toString())) {
        ReportActivity.setSubmitEnabled(activity, true);
        activity.mTxtRight.setSelected(true);
      } else {
        ReportActivity.setSubmitEnabled(activity, false);
        activity.mTxtRight.setSelected(false);
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }

package app.social.main.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.RegisterActivity;

import app.util.StringUtils;

/**
 * A complete phone number asks the server whether it has an account; any other text locks the
 * verify button. The delete icon shows while there is text.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public PhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.phoneErrorTv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.iv_delete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        if (StringUtils.isPhoneNumber(s.toString())) {
            activity.phoneInvalid = false;
            activity.showDialog();
            activity.presenter.checkAccount(s.toString());
        } else {
            activity.phoneInvalid = true;
            activity.updateVerifyButton(false);
        }
        RegisterActivity.updateNextButton(activity);
    }
}

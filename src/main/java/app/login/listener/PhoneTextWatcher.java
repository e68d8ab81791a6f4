/*
 * Drives the login screen's phone field. While typing it shows the clear icon for non-empty text,
 * or hides it and disables next when empty. After each change it rejects input not starting with
 * 1, then checks the number: a valid one clears the invalid mark, shows a loading dialog, asks the
 * presenter whether the account is registered and enables next. An invalid one is marked and
 * disables next.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.welvavio.social.login.LoginActivity;

import app.login.presenter.LoginPresenter;
import app.util.StringUtils;

public class PhoneTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public PhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            activity.iv_delete.setVisibility(View.VISIBLE);

        } else {
            activity.iv_delete.setVisibility(View.GONE);
            LoginActivity.setNextButtonEnabled(activity, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 如果输入的第一个不是1，清空所有
        if (!TextUtils.isEmpty(s.toString()) && !s.toString().startsWith("1")) {
            // setText re-enters this watcher with an empty string, so the return keeps this pass
            // from going on with the rejected value.
            activity.phoneEt.setText("");
            return;
        }
        if (StringUtils.isPhoneNumber(s.toString())) {
            LoginActivity.setPhoneInvalid(activity, false);
            activity.showLoadingDialog();
            // 检测帐号是否已注册
            if (LoginActivity.getPresenter(activity) != null) {
                ((LoginPresenter) LoginActivity.getPresenterRef(activity)).checkAccount(s.toString());
            }
            LoginActivity.setNextButtonEnabled(activity, true);
        } else {
            LoginActivity.setPhoneInvalid(activity, true);
            LoginActivity.setNextButtonEnabled(activity, false);
        }
        // Runs on every pass except the cleared case above, whether the number is valid or not.
        LoginActivity.setAccountEnabled(activity, false);
    }
}

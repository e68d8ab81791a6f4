/*
 * Results the login presenter's callbacks deliver: a login response, an account-existence model or
 * error, the SMS code outcome as two flags, and API errors with code and message.
 */
package app.login.presenter;

import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.login.model.ExistModel;

import app.base.mvp.MvpView;

public interface LoginView extends MvpView {

    /**登录结果*/
    void onLoginSuccess(LoginRespDto data);

    /**是否有账号*/
    void onExistChecked(ExistModel model);

    /**接口错误*/
    void showError(String code, String msg);

    /**是否获得验证码*/
    void onVerifyCodeResult(boolean flag, boolean success);

    /**验证是否存在账户的接口 失败回调*/
    void onExistError(String message);
}

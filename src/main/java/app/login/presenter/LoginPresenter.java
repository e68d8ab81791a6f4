/*
 * Presenter for the login and registration screen. Each method starts one ApiHelper request
 * against the attached view, and all but submitPhone pass a callback that reports back through
 * getView().
 */
package app.login.presenter;

import app.base.mvp.BasePresenter;
import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import app.net.callback.ApiHelper;
import app.util.UserPrefs;

/**账号登录、注册*/
public class LoginPresenter extends BasePresenter<LoginView> implements LoginContract {

    /**输入手机号验证账号是否存在*/
    public void checkAccount(String phone) {
        ApiHelper.getInstance().requestSmsCode(getView(), phone, new LoginExistCallback(this));
    }

    /**提交手机号*/
    public void submitPhone(String phone) {
        ApiHelper.getInstance().registerPushDevice(getView(), phone);
    }

    /**发送验证码*/
    public void sendVerifyCode(String phone, String newCode, String smsSource) {
        ApiHelper.getInstance().sendSmsCode(getView(), phone, newCode, smsSource, new VerifyCodeCallback(this));
    }

    /**登录*/
    public void login(String phone, String deviceToken, String password, String smsSource) {
        // Stored user data is cleared, and a LoginApi logout is requested through
        // ServiceRegistry.resolve with a LogoutCallback, before the SMS login request goes out.
        UserPrefs.peekInstance().clearUserData();
        // LogoutCallback calls logout when given a LoginApi and discards itself through onMissing
        // otherwise.
        ServiceRegistry.resolve(LoginApi.class, new LogoutCallback(this));
        ApiHelper.getInstance().verifySmsLogin(getView(), phone, deviceToken, password, smsSource, new LoginCallback(this));
    }
}

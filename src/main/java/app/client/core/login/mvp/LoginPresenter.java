package app.client.core.login.mvp;

import android.content.Context;

import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.RegisterStep;

import app.net.callback.ApiHelper;

/**
 * The register form's requests: the sign-in requests of app.login.presenter.LoginPresenter
 * (checkAccount, sendVerifyCode, login), and the push registration and register step after a login.
 */
public class LoginPresenter extends app.login.presenter.LoginPresenter {

    /** After a login: registers this device's push id for the account. */
    public void initAfterLogin(Context context) {
        ApiHelper.registerPushDevice(getView(), BaseApplication.appTag);
    }

    public void getRegisterStep(String phone) {
        ApiHelper.checkMobileRegistered(getView(), phone, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                ((LoginView) getView()).onRegisterStep((RegisterStep) data);
            }

            @Override
            public void onFail(String code, String message) {
                getView().showError(code, message);
            }
        });
    }
}

package app.client.core.login.mvp;

import android.content.Context;

import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.login.model.ExistModel;

import app.base.mvp.BasePresenter;
import app.net.callback.ApiHelper;

/**
 * The register form's requests: whether a phone has an account, the SMS code, the login with it,
 * and the register step of the account.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public void checkExist(String phone) {
        ApiHelper.requestSmsCode(getView(), phone, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onCheckExist((ExistModel) data);
            }

            @Override
            public void onFail(String code, String message) {
                getView().onRequestFailed(message);
            }
        });
    }

    public void sendCode(String phone, String smsType, String validate) {
        ApiHelper.sendSmsCode(getView(), phone, smsType, validate, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onSendCode(true, (Boolean) data);
            }

            @Override
            public void onFail(String code, String message) {
                getView().onSendCode(false, false);
            }
        });
    }

    public void login(String phone, String code, String inviteCode, String smsType) {
        ApiHelper.verifySmsLogin(getView(), phone, code, inviteCode, smsType, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onLoginSuccess((LoginRespDto) data);
            }

            @Override
            public void onFail(String code, String message) {
                getView().onError(code, message);
            }
        });
    }

    /** After a login: registers this device's push id for the account. */
    public void initAfterLogin(Context context) {
        ApiHelper.registerPushDevice(getView(), BaseApplication.appTag);
    }

    public void getRegisterStep(String phone) {
        ApiHelper.checkMobileRegistered(getView(), phone, new ApiHelper.ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                getView().onRegisterStep((RegisterStep) data);
            }

            @Override
            public void onFail(String code, String message) {
                getView().onError(code, message);
            }
        });
    }
}

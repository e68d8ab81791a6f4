package app.client.core.login.mvp;

import com.welvavio.social.bean.LoginRespDto;
import com.welvavio.social.bean.RegisterStep;
import com.welvavio.social.login.model.ExistModel;

import app.base.mvp.MvpView;

/**
 * The register form's replies: the account check, the code sent, the login, the register step.
 */
public interface LoginView extends MvpView {
    void onCheckExist(ExistModel data);

    void onSendCode(boolean success, boolean secondVerified);

    void onLoginSuccess(LoginRespDto data);

    void onRegisterStep(RegisterStep data);

    void onRequestFailed(String msg);

    void onError(String error, String message);
}

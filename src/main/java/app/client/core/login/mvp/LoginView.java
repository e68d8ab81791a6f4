package app.client.core.login.mvp;

import com.welvavio.social.bean.RegisterStep;

/**
 * The register form's replies: the sign-in replies of app.login.presenter.LoginView, and the
 * register step.
 */
public interface LoginView extends app.login.presenter.LoginView {
    void onRegisterStep(RegisterStep data);
}

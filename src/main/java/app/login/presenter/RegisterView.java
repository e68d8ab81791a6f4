/*
 * PolicyBaseView plus success and error callbacks for registration.
 */
package app.login.presenter;

public interface RegisterView extends PolicyBaseView {
    void onRegisterSuccess();

    void onRegisterError(String message);
}

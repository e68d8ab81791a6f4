/*
 * Policy operations contract implemented by RegisterPresenter; adds nothing to
 * PolicyCallbackActions.
 */
package app.login.presenter;

public interface RegisterPolicyPresenter extends PolicyCallbackActions {
}

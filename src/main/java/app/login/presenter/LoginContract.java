/*
 * Empty interface that LoginPresenter implements; it declares no methods.
 */
package app.login.presenter;

public interface LoginContract {
}

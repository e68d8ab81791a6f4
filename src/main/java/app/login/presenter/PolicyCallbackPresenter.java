/*
 * Alias of PolicyCallbackActions with no extra methods, implemented by PolicyPresenterImpl.
 */
package app.login.presenter;

public interface PolicyCallbackPresenter extends PolicyCallbackActions {
}

/*
 * Empty interface that PlaceholderPresenter implements; it declares no methods.
 */
package app.login.presenter;

public interface PlaceholderView { }

/*
 * MvpView subtype with no added methods, used as PlaceholderPresenter's view type.
 */
package app.login.presenter;

import app.base.mvp.MvpView;

public interface PlaceholderBaseView extends MvpView { }

/*
 * BasePresenter over PlaceholderBaseView that adds no members of its own.
 */
package app.login.presenter;

import app.base.mvp.BasePresenter;

public class PlaceholderPresenter extends BasePresenter<PlaceholderBaseView> implements PlaceholderView { }

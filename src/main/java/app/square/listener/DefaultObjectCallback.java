package app.square.listener;

import app.base.mvp.BasePresenter;
import app.base.mvp.MvpView;

/**
 * Presenter typed on any view that implements ListenerMarker and adds no members.
 */
public class DefaultObjectCallback extends BasePresenter<MvpView> implements ListenerMarker {}

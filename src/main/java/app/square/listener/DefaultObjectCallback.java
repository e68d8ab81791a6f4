package app.square.listener;

import app.base.mvp.BasePresenter;

/**
 * Presenter typed on Object that implements ListenerMarker and adds no members.
 */
public class DefaultObjectCallback extends BasePresenter<Object> implements ListenerMarker {}

package app.base.mvp;

import lib.lifecycle.LifeTransformer;

/**
 * Contract every view attached to a presenter must meet.
 */
public interface MvpView {

    /**
     * Binds work to the view's lifecycle
     */
    <T> LifeTransformer<T> bindToLife();

}

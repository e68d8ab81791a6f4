package app.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Contract every view attached to a presenter must meet.
 */
public interface MvpView {

    /**
     * Binds work to the view's lifecycle
     */
    <T> LifecycleTransformer<T> bindToLife();

}

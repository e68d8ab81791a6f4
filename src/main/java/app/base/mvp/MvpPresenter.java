package app.base.mvp;

/**
 * Pair every attachView with a detachView.
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * Set or attach the view to this presenter
     */
    void attachView(V view);

    /**
     * Detaches the view from this presenter
     */
    void detachView();
}

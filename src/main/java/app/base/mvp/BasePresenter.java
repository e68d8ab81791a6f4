/*
 * Keeps the attached view only behind a weak reference, so the presenter does not keep a closed
 * screen alive. After detachView, or once the view has been collected, getView returns null and
 * isViewAttached returns false.
 */
package app.base.mvp;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    public WeakReference<V> viewRef;

    public Context mContext;

    public CompositeDisposable compositeDisposable;

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        MvpView attachedView = viewRef.get();
    }

    @Override
    public void detachView() {
        viewRef = null;
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public V getView() {
        return viewRef != null ? viewRef.get() : null;
    }
}

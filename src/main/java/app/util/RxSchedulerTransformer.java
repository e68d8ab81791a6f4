/*
 * Moves subscription work to the io scheduler and delivers emissions on the Android main thread;
 * AsyncRunner shares one instance of it.
 */
package app.util;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RxSchedulerTransformer implements io.reactivex.ObservableTransformer {

    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
        return upstream
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}

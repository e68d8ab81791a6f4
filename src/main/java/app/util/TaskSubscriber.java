package app.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Ends a background task of AsyncRunner: the task has done its work when it ran, so nothing is
 * left to handle here.
 */
public class TaskSubscriber implements Observer<Integer> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Integer value) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}

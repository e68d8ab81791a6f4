/*
 * Adapts an AsyncRunner.AsyncTask to Observable.create. The task runs on the subscribing thread,
 * which is the io scheduler in runInBackground, and the emitter is left unused.
 */
package app.util;

public final class TaskEmitter implements io.reactivex.ObservableOnSubscribe<Integer> {

    public final AsyncRunner.AsyncTask callback;

    public TaskEmitter(AsyncRunner.AsyncTask callback) {
        this.callback = callback;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<Integer> emitter) throws Exception {
        callback.run();
    }
}

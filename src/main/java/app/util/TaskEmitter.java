package app.util;

public final class TaskEmitter implements g.a.u<Integer> {

    public final AsyncRunner.AsyncTask callback;

    public TaskEmitter(AsyncRunner.AsyncTask callback) {
        this.callback = callback;
    }

    /**
     * Runs the task when subscribed, on the thread chosen by subscribeOn.
     */
    @Override
    public void a(g.a.t<Integer> emitter) throws Exception {
        callback.run();
    }
}

package app.util;

import g.a.a.b.b_2;

public final class RxSchedulerTransformer implements g.a.x {

    /**
     * Holds no state, so AsyncRunner shares one instance across all callers.
     */
    @Override
    public g.a.w a(io.reactivex.Observable upstream) {
        return upstream
            .subscribeOn(g.a.k.b_2.b())
            .observeOn(b_2.a());
    }
}

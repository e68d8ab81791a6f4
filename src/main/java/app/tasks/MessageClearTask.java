/*
 * Runnable that calls clearAllMessages on mapView.g with the what value it was built with.
 */
package app.tasks;

import com.amap.api.col.sl3.k_2;

public final class MessageClearTask implements Runnable {
    public final k_2 mapView;

    public final int what;

    public MessageClearTask(k_2 mapView, int what) {
        this.mapView = mapView;
        this.what = what;
    }

    @Override
    public final void run() {
        // Any Throwable is printed and not rethrown, so the thread running this task carries on.
        try {
            mapView.g.clearAllMessages(what);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

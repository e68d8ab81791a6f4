/*
 * Runnable that calls c() on the fn returned by k_2.d(mapView).g(), and does nothing when
 * k_2.d(mapView) or that fn is null.
 */
package app.tasks;

import com.amap.api.col.sl3.fn;
import com.amap.api.col.sl3.k_2;

public final class OverlayRefreshTask implements Runnable {

    public final k_2 mapView;

    public OverlayRefreshTask(k_2 mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        if (k_2.d(mapView) != null) {
            fn g = k_2.d(mapView).g();
            if (g != null) {
                g.c();
            }
        }
    }
}

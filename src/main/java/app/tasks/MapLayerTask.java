/*
 * k_2.a_2 subclass whose run first runs the superclass's run, then passes the inherited f and b
 * fields to mapView.c.
 */
package app.tasks;

import com.amap.api.col.sl3.k_2;

public final class MapLayerTask extends k_2.a_2 {
    public final k_2 mapView;

    public MapLayerTask(k_2 mapView) {
        super((byte) 0);
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        super.run();
        mapView.c(f, b);
    }
}

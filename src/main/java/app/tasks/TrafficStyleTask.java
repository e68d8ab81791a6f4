/*
 * k_2.a_2 subclass whose run first runs the superclass's run, then applies k_2.u(mapView) through
 * setMyTrafficStyle. Any Throwable from that call is printed and not rethrown.
 */
package app.tasks;

import com.amap.api.col.sl3.k_2;

public final class TrafficStyleTask extends k_2.a_2 {

    public final k_2 mapView;

    public TrafficStyleTask(k_2 mapView) {
        super((byte) 0);
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        super.run();
        try {
            mapView.setMyTrafficStyle(k_2.u(mapView));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

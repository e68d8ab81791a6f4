/*
 * Runnable that handles a tap on the map view. When mapView.c has touch-POI enabled, it looks up a
 * Poi through k_2.a at the truncated coordinates. If a Poi is found and k_2.o(mapView) is
 * non-null, it sends message 20 with the Poi through mapView.j; otherwise the event goes to
 * k_2.a(mapView, event).
 */
package app.tasks;

import android.os.Message;
import android.view.MotionEvent;

import com.amap.api.col.sl3.k_2;
import com.amap.api.maps.model.Poi;

public final class TapHandlerTask implements Runnable {

    public final k_2 mapView;

    public final MotionEvent event;

    public TapHandlerTask(k_2 mapView, MotionEvent event) {
        this.mapView = mapView;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            Message msg = Message.obtain();
            Poi poi = null;
            if (mapView.c != null && mapView.c.isTouchPoiEnable()) {
                poi = k_2.a(mapView, (int) event.getX(), (int) event.getY());
            }
            // Both a listener-side value from k_2.o and a found Poi are needed; if either is
            // missing, the tap falls through to the general handler.
            if (k_2.o(mapView) != null && poi != null) {
                msg.what = 20;
                msg.obj = poi;
                mapView.j.sendMessage(msg);
            } else {
                k_2.a(mapView, event);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

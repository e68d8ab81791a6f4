/*
 * Runnable that forwards a touch position to the map view as message 19 sent through mapView.j,
 * with x in arg1 and y in arg2.
 */
package app.tasks;

import android.os.Message;
import android.view.MotionEvent;

import com.amap.api.col.sl3.k_2;

public final class LongPressTask implements Runnable {

    public final k_2 mapView;

    public final MotionEvent event;

    public LongPressTask(k_2 mapView, MotionEvent event) {
        this.mapView = mapView;
        this.event = event;
    }

    @Override
    public final void run() {
        Message message = Message.obtain();
        message.what = 19;
        // The int casts truncate the coordinates, so 12.7 becomes 12.
        message.arg1 = (int) event.getX();
        message.arg2 = (int) event.getY();
        mapView.j.sendMessage(message);
    }
}

/*
 * Touch listener for the compass image view d: on ACTION_DOWN it shows bitmap b, and on ACTION_UP
 * it shows bitmap a and animates the map in e to its current target and zoom with tilt and bearing
 * reset to 0.
 */
package app.tasks;

import android.view.MotionEvent;
import android.view.View;

import com.amap.api.col.sl3.ap;
import com.amap.api.col.sl3.fh;
import com.amap.api.col.sl3.jq;
import com.amap.api.maps.model.CameraPosition;

public final class CompassTouchListener implements View.OnTouchListener {

    public final fh compassView;

    public CompassTouchListener(fh compassView) {
        this.compassView = compassView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        try {
            // Until the map reports it is loaded, touches change nothing.
            if (!compassView.e.isMaploaded()) {
                return false;
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                compassView.d.setImageBitmap(compassView.b);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                compassView.d.setImageBitmap(compassView.a);
                CameraPosition cameraPosition = compassView.e.getCameraPosition();
                // Only target and zoom are carried over; passing 0 for tilt and bearing is what
                // turns the map back to its default orientation.
                compassView.e.animateCamera(ap.a(new CameraPosition(
                        cameraPosition.target, cameraPosition.zoom, 0, 0)));
            }

        } catch (Throwable e) {
            // Failures are handed to jq.c with the strings CompassView and onTouch, then printed.
            jq.c(e, "CompassView", "onTouch");
            e.printStackTrace();
        }
        // false on every path leaves the event unconsumed for the view's own handling.
        return false;
    }
}

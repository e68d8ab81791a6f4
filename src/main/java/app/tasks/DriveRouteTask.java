/*
 * Runnable that computes a driving route through the host and sends the result as one Message. The
 * message is obtained from gt.a() with what 101 and arg1 1, and sent through ia.b(host). Its
 * Bundle holds an errorCode int and the result parcelable.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.col.sl3.gt;
import com.amap.api.col.sl3.ia;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class DriveRouteTask implements Runnable {

    public final ia host;

    public final RouteSearch.DriveRouteQuery query;

    public DriveRouteTask(ia host, RouteSearch.DriveRouteQuery query) {
        this.host = host;
        this.query = query;
    }

    @Override
    public final void run() {
        final gt w = gt.a();
        Message message = w.obtainMessage();
        message.what = 101;
        message.arg1 = 1;
        Bundle bundle = new Bundle();
        DriveRouteResult result = null;
        try {
            // errorCode 1000 is written only when calculateDriveRoute returns without throwing.
            result = host.calculateDriveRoute(query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            // result is still null here, so the receiver gets a null result paired with the
            // exception's error code.
            bundle.putInt("errorCode", e.getErrorCode());

        } finally {
            // Everything set in finally is set on both paths, so exactly one message leaves
            // whether or not the search threw.
            message.obj = ia.a(host);
            bundle.putParcelable("result", result);

            message.setData(bundle);

            ia.b(host).sendMessage(message);

        }
    }
}

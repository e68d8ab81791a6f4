/*
 * Runnable that computes a ride route through the host and sends the result as one Message. The
 * message is obtained from gt.a() with what 103 and arg1 1, and sent through ia.b(host). Its
 * Bundle holds an errorCode int and the result parcelable.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.col.sl3.gt;
import com.amap.api.col.sl3.ia;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class RideRouteTask implements Runnable {

    public final ia host;

    public final RouteSearch.RideRouteQuery query;

    public RideRouteTask(ia host, RouteSearch.RideRouteQuery query) {
        this.host = host;
        this.query = query;
    }

    @Override
    public final void run() {
        final gt w = gt.a();
        Message message = w.obtainMessage();
        message.what = 103;
        message.arg1 = 1;
        Bundle bundle = new Bundle();
        RideRouteResult result = null;
        try {
            result = host.calculateRideRoute(query);
            // errorCode 1000 is written only when calculateRideRoute returns without throwing.
            bundle.putInt("errorCode", 1000);

        } catch (AMapException e) {

            // result stays null, so the receiver gets a null result along with the exception's
            // error code.
            bundle.putInt("errorCode", e.getErrorCode());

        } finally {
            // Filling obj, result and data in finally sends exactly one message whether the search
            // succeeded or threw.
            message.obj = ia.a(host);
            bundle.putParcelable("result", result);
            message.setData(bundle);
            ia.b(host).sendMessage(message);

        }
    }
}

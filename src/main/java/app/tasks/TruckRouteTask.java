/*
 * Runnable that computes a truck route through the host and sends the result as one Message. The
 * message is obtained from gt.a() with what 104 and arg1 17, and sent through ia.b(host). Its
 * Bundle holds an errorCode int and the result parcelable.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.col.sl3.gt;
import com.amap.api.col.sl3.ia;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;

public final class TruckRouteTask implements Runnable {

    public final ia host;

    public final RouteSearch.TruckRouteQuery query;

    public TruckRouteTask(ia host, RouteSearch.TruckRouteQuery query) {
        this.host = host;
        this.query = query;
    }

    @Override
    public final void run() {
        final gt w = gt.a();
        Message message = w.obtainMessage();
        message.what = 104;
        message.arg1 = 17;
        Bundle bundle = new Bundle();
        TruckRouteRestult result = null;
        try {
            // errorCode 1000 is written only when calculateTruckRoute returns without throwing.
            result = host.calculateTruckRoute(query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {

            // result stays null, so the receiver gets a null result with the exception's error
            // code.
            bundle.putInt("errorCode", e.getErrorCode());

        } finally {
            // obj comes from ia.c(host); setting it and the data in finally sends one message on
            // both paths.
            message.obj = ia.c(host);
            bundle.putParcelable("result", result);
            message.setData(bundle);
            ia.b(host).sendMessage(message);

        }
    }
}

/*
 * Runnable that computes a driving plan through the host and sends the result as one Message. The
 * message is obtained from gt.a() with what 105 and arg1 18, and sent through ia.b(host). Its
 * Bundle holds an errorCode int and the result parcelable.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.col.sl3.gt;
import com.amap.api.col.sl3.ia;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;

public final class DrivePlanTask implements Runnable {

    public final ia host;

    public final RouteSearch.DrivePlanQuery query;

    public DrivePlanTask(ia host, RouteSearch.DrivePlanQuery query) {
        this.host = host;
        this.query = query;
    }

    @Override
    public final void run() {
        final gt w = gt.a();
        Message message = w.obtainMessage();
        message.what = 105;
        message.arg1 = 18;
        Bundle bundle = new Bundle();
        DriveRoutePlanResult result = null;
        try {
            // errorCode 1000 is written only when calculateDrivePlan returns without throwing.
            result = host.calculateDrivePlan(query);
            bundle.putInt("errorCode", 1000);
        } catch (AMapException e) {
            // On AMapException result stays null, so the receiver gets a null result with the
            // exception's error code.
            bundle.putInt("errorCode", e.getErrorCode());

        } finally {
            // obj comes from ia.d(host); filling it, the result and the data in finally means one
            // message is sent on both paths.
            message.obj = ia.d(host);
            bundle.putParcelable("result", result);
            message.setData(bundle);
            ia.b(host).sendMessage(message);

        }
    }
}

/*
 * Runnable that asks the host for a driving route share URL and reports the outcome as one Message
 * obtained from and sent through gt.a(). The message carries what 1104, arg1 11 and ib.a(host) as
 * obj. On success the URL is in its data under shareurlkey and arg2 is 1000.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.col.sl3.gt;
import com.amap.api.col.sl3.ib;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.share.ShareSearch;

public final class DrivingRouteShareTask implements Runnable {

    public final ib host;

    public final ShareSearch.ShareDrivingRouteQuery query;

    public DrivingRouteShareTask(ib host, ShareSearch.ShareDrivingRouteQuery query) {
        this.host = host;
        this.query = query;
    }

    @Override
    public final
    void run() {
        // Without a value in ib.a(host) nothing is built or sent.
        if (ib.a(host) == null)
            return;
        Message message = gt.a().obtainMessage();
        message.arg1 = 11;
        message.what = 1104;
        message.obj = ib.a(host);
        try {
            String url = host.searchDrivingRouteShareUrl(query);
            Bundle bun = new Bundle();
            bun.putString("shareurlkey", url);
            message.setData(bun);
            message.arg2 = 1000;

        } catch (AMapException exp) {
            // On failure no data Bundle is attached and arg2 carries the exception's error code.
            message.arg2 = exp.getErrorCode();
        } finally {
            // finally sends the message on both paths; other exceptions still send it and then
            // propagate.
            gt.a().sendMessage(message);
        }
    }
}

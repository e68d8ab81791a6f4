/*
 * Runnable that asks the host for a share URL for one PoiItem and reports the outcome as one
 * Message obtained from and sent through gt.a(). The message carries what 1100, arg1 11 and
 * ib.a(host) as obj. On success the URL is under shareurlkey and arg2 is 1000.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.col.sl3.gt;
import com.amap.api.col.sl3.ib;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

public final class PoiShareUrlTask implements Runnable {

    public final ib host;

    public final PoiItem poi;

    public PoiShareUrlTask(ib host, PoiItem poi) {
        this.host = host;
        this.poi = poi;
    }

    @Override
    public final void run() {
        // Without a value in ib.a(host) nothing is sent.
        if (ib.a(host) == null)
            return;
        Message message = gt.a().obtainMessage();
        message.arg1 = 11;
        message.what = 1100;
        message.obj = ib.a(host);
        try {
            String url = host.searchPoiShareUrl(poi);
            Bundle bun = new Bundle();
            bun.putString("shareurlkey", url);
            message.setData(bun);
            message.arg2 = 1000;

        } catch (AMapException exp) {
            // On failure there is no data Bundle and arg2 carries the exception's error code.
            message.arg2 = exp.getErrorCode();
        } finally {
            // finally sends the message whether or not the lookup threw.
            gt.a().sendMessage(message);
        }

    }
}

/*
 * Waits for the payment SDK's payV2 on orderInfo to return, then sends the result map with what 1
 * to the activity's main handler, in the form PayResultHandler reads from obj. Exceptions are only
 * logged, and nothing is posted in that case.
 */
package app.web;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.welvavio.social.html.X5WebActivity;

import java.util.Map;

public class PayTaskRunnable implements Runnable {
    public final X5WebActivity activity;
    public final String orderInfo;

    public PayTaskRunnable(X5WebActivity webActivity, String str) {
        this.activity = webActivity;
        this.orderInfo = str;
    }

    @Override
    public void run() {
        try {
            Map<String, String> payV2 = new PayTask(this.activity).payV2(this.orderInfo, true);
            Message message = new Message();
            message.what = 1;
            message.obj = payV2;
            X5WebActivity.getMainHandler(activity).sendMessage(message);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("run: ");
            sb.append(e.getMessage());
            Log.d("TAG", sb.toString());
        } catch (Throwable th) {
            throw th;
        }
    }
}

/*
 * Turns a payment result map, which PayTaskRunnable posts as message.obj, into a toast and a JS
 * callback named by the activity's payCallbackName. Status "9000" counts as success and also posts
 * a ScoreBean on EventBus when PrefKeys.PAY_SCORE is nonzero. "8000" (result still being
 * confirmed) and every other status report failure to the page.
 */
package app.web;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welvavio.social.bean.PayResult;
import com.welvavio.social.html.X5WebActivity;

import app.event.ScoreBean;
import app.util.JsBridge;
import app.util.PrefKeys;
import app.util.ToastUtils;

import java.util.Map;
import org.greenrobot.eventbus.EventBus;

public class PayResultHandler extends Handler {
    public final X5WebActivity activity;

    public PayResultHandler(X5WebActivity x5WebActivity) {
        this.activity = x5WebActivity;
    }

    @Override
    public void handleMessage(Message message) {
        // message.what is not checked; obj must be a Map, or the cast throws.
        PayResult payResult = new PayResult((Map) message.obj);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.showToast("支付成功");
            JsBridge.sendSuccess(activity.payCallbackName, activity.wvTask);
            if (PrefKeys.PAY_SCORE != 0) {
                EventBus.getDefault().post(new ScoreBean(PrefKeys.PAY_SCORE));
            }
        } else if (TextUtils.equals(resultStatus, "8000")) {
            ToastUtils.showToast("支付结果确认中");
            JsBridge.sendFailure(activity.payCallbackName, activity.wvTask);
        } else {
            ToastUtils.showToast("支付失败");
            JsBridge.sendFailure(activity.payCallbackName, activity.wvTask);
        }
    }
}

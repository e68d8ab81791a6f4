/*
 * Handles the result of creating a VIP order by opening the payment checkout page in the in-app
 * browser. The order's merchant number, token and header token, plus a fixed white nav colour, are
 * URL-encoded into the query string. The loading dialog is hidden afterwards whether or not the
 * page opened, and a failure only hides it.
 */
package app.personal.listener;

import app.net.callback2.RequestCallback2;
import app.util.PrefKeys;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.http.bean.BaseEntity;
import com.welvavio.social.model.OrderInfo;
import com.welvavio.social.personal.VipCenterActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VipOrderCallback implements RequestCallback2 {
    public final VipCenterActivity activity;

    public VipOrderCallback(VipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseEntity entity) {
        try {
            JLog.d("购买vip创建订单 ---- " + new Gson().toJson(entity));
            OrderInfo info = (OrderInfo) entity.getData();
            X5WebActivity.startWithUrl(
                    VipCenterActivity.getContext(activity),
                    PrefKeys.payUrl + "checkout-counter/#/?mchtNo=" + URLEncoder.encode(info.getMchtNo(), "UTF-8")
                            + "&navColor=" + URLEncoder.encode("#ffffff", "UTF-8")
                            + "&token=" + URLEncoder.encode(info.getToken(), "UTF-8")
                            + "&header=" + URLEncoder.encode(info.getHeaderToken(), "UTF-8"),
                    false
            );
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch only prints the stack
            // trace, and the dialog is still hidden below.
            e.printStackTrace();
        }
        activity.hideLoadingDialog();
    }

    @Override
    public void onFail(String code, String errorMsg) {
        activity.hideLoadingDialog();
    }
}

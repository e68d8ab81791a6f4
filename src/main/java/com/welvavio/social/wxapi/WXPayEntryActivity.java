/*
 * Receives WeChat payment results through IWXAPI, reports them to the app and then closes. Each
 * response is first broadcast with its error code; then for type 5 a toast is shown, an action
 * code chosen by PrefKeys.payFrom is logged, and success or cancel is announced by local
 * broadcast. finish runs after every response, whatever its type.
 */
package com.welvavio.social.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import android.support.v4.content.LocalBroadcastManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.ScoreBean;
import app.net.callback.ApiHelper;
import app.util.PrefKeys;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PrefKeys.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    // 支付回调
    @Override
    public void onResp(BaseResp resp) {

        // This broadcast goes out through the system for every response, before the type is
        // checked, carrying errCode under the extra WXPAY.
        Intent intent = new Intent("lawuuser.wxcallback");
        intent.putExtra("WXPAY", resp.errCode);
        sendBroadcast(intent);

        // 5: 微信支付
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://支付成功
                    ToastUtils.showToast("支付成功");
                    // payFrom 1 logs 1108 and payFrom 2 logs 1114 with the configured code, and
                    // any other value logs nothing; payConfig must be non-null in cases 1 and 2.
                    if (PrefKeys.payFrom == 1) {
                        ApiHelper.getInstance().logAction("1108", PrefKeys.payConfig.configCode);
                    } else if (PrefKeys.payFrom == 2) {
                        ApiHelper.getInstance().logAction("1114", PrefKeys.payConfig.configCode);
                    }
                    

                    // No ScoreBean is posted when payScore is 0.
                    if (PrefKeys.payScore != 0) {
                        EventBus.getDefault().post(new ScoreBean(PrefKeys.payScore));
                    }

                    // The try block keeps a failure of the local broadcast from skipping the break
                    // and the finish call below.
                    try {
                        Intent broad = new Intent(PrefKeys.payCompleteAction);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(broad);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                    ToastUtils.showToast("取消支付");

                    // Cancel mirrors success with codes 1109 and 1115, then sends payFailAction
                    // locally instead of payCompleteAction.
                    if (PrefKeys.payFrom == 1) {
                        ApiHelper.getInstance().logAction("1109", PrefKeys.payConfig.configCode);
                    } else if (PrefKeys.payFrom == 2) {
                        ApiHelper.getInstance().logAction("1115", PrefKeys.payConfig.configCode);
                    }

                    Intent broad = new Intent(PrefKeys.payFailAction);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(broad);
                    break;
                default:
                    ToastUtils.showToast("支付失败,请检查是否已经登录微信!");
                    break;
            }
        }

        // Runs for every response, payment or not.
        finish();
    }
}

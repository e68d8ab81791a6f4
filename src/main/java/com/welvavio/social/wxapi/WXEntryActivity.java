/*
 * WeChat entry activity that receives the SDK's callbacks for sharing and messages. onCreate and
 * onNewIntent both hand the current intent to an IWXAPI built with the stored app id, which calls
 * back into onReq or onResp; a successful share, or an app-extend message shown from WeChat, is
 * announced as a share_success MessageBean on the default EventBus.
 */
package com.welvavio.social.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.event.MessageBean;
import app.util.PrefKeys;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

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
        // setIntent makes later getIntent calls return this new intent rather than the one that
        // first started the activity.
        setIntent(intent);
        api.handleIntent(intent,this);
    }


    @Override
    public void onResp(BaseResp resp) {
        JLog.d("微信分享 ---- "+ resp.errCode);
        // Only ERR_OK and ERR_USER_CANCEL produce effects; ERR_AUTH_DENIED and every other code
        // end after the log line.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                JLog.d("微信分享 ---- 分享成功");
                EventBus.getDefault().post(new MessageBean("share_success"));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast("操作取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
        }

    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only app-extend objects are handled: their extInfo is shown as a toast and the same
        // share_success event is posted, while null messages or other media types are ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject appmsg = (WXAppExtendObject) msg.mediaObject;
            JLog.d("微信分享 ---- "+ appmsg.extInfo);
            ToastUtils.showToast(appmsg.extInfo);
            EventBus.getDefault().post(new MessageBean("share_success"));
        }
    }

    /**
     * 收到微信请求时启动本应用
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

}

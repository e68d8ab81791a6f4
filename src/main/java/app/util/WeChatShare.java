/*
 * Shares a web page link to WeChat through the WeChat open SDK. It checks that WeChat is
 * installed, builds a webpage message with title, description and thumbnail, and sends it either
 * to a chat or to the timeline.
 */
package app.util;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.welvavio.social.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {

    public static void shareWebpage(Activity context, String title, String desc, String url, byte[] thumbData, int flag) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, PrefKeys.WECHAT_APP_ID);
        // Without WeChat installed, the user sees a toast and nothing is sent.
        final boolean wxInstalled = api.isWXAppInstalled();
        if (!wxInstalled) {
            ToastUtils.showToast("请先安装微信!");
            return ;
        }
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        // A null thumbData is replaced by the round launcher icon, run through
        // BitmapUtils.compressBitmap.
        msg.thumbData = thumbData == null ? BitmapUtils.compressBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round),
                1, true) : thumbData;
        msg.title = title;
        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // flag 0 targets a chat session; any other value, such as 1, posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}

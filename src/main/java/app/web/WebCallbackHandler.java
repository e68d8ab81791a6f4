/*
 * Main-thread end of the share flow. It takes the ShareInfo from message.obj and passes its
 * activity, title, description, url, thumbnail bytes and share type to WeChatShare.shareWebpage;
 * message.what is ignored, and obj must be a ShareInfo.
 */
package app.web;

import android.os.Handler;
import android.os.Message;

import com.welvavio.social.html.X5WebActivity;

import app.util.WeChatShare;

public class WebCallbackHandler extends Handler {
    public final X5WebActivity activity;

    public WebCallbackHandler(X5WebActivity x5WebActivity) {
        this.activity = x5WebActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        X5WebActivity.ShareInfo item = (X5WebActivity.ShareInfo) message.obj;
        WeChatShare.shareWebpage(item.activity, item.title, item.desc, item.url, item.getImageBytes(), item.shareType);
    }
}

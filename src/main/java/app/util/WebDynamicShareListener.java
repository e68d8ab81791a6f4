/*
 * Share-dialog listener for a web page. Saving hands the bitmap to ImageSaver with a
 * SaveImageCallback that reports code 3, and both share targets pass the bitmap to ShareHelper and
 * report code 1. The stored webView, url and title go back to the page with each report.
 */
package app.util;

import android.graphics.Bitmap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.html.X5WebActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 分享回调监听器
 */
public final class WebDynamicShareListener implements ShareDynamicDialog.ShareListener {
    public final X5WebActivity activity;
    public final WebView webView;
    public final String url;
    public final String title;

    public WebDynamicShareListener(X5WebActivity activity, WebView webView, String url, String title) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onSaveImage(Bitmap bitmap) {
        ImageSaver.requestSaveImage(activity, bitmap, new SaveImageCallback(this));
    }

    @Override
    public void onShareToFriend(Bitmap bitmap) {
        // Code 1 is sent as soon as shareViaPlatform returns, without waiting for any share
        // result.
        ShareHelper.shareViaPlatform(activity, Wechat.NAME, 2, bitmap);
        JsBridge.sendShareResult(webView, url, title, 1);
    }

    @Override
    public void onShareToMoments(Bitmap bitmap) {
        ShareHelper.shareViaPlatform(activity, WechatMoments.NAME, 2, bitmap);
        JsBridge.sendShareResult(webView, url, title, 1);
    }
}

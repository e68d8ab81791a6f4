/*
 * Test screen that hosts one WebView and loads a fixed shop page into it. The WebView is
 * configured for JavaScript, zoom, DOM storage and mixed content. TestActivity_ViewBinding fills
 * the WebView and ProgressBar fields. initView configures the view before attaching the clients
 * and loading, so the settings apply to the first page.
 */
package com.welvavio.social;

import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import app.base.BaseActivity;
import app.core.AdvertWebViewClient;
import app.core.ProgressWebChromeClient;

public class TestActivity extends BaseActivity {

    @BindView(R.id.webview_advert)
    public WebView mWebviewAdvert;
    @BindView(R.id.pb_progress)
    public ProgressBar mPbProgress;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test_web;
    }

    public final void configureWebView(WebView webView){
        //启用支持Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a JsBridge to page scripts as the global web_app; only its methods marked
        // @JavascriptInterface can be called from scripts.
        webView.addJavascriptInterface(new JsBridge(),"web_app");
        // 设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        webView.getSettings().setBuiltInZoomControls(true);
        // 不显示webview缩放按钮
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setAppCacheEnabled(true);
        // 排版适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setAllowFileAccessFromFileURLs：设置是否允许通过file url加载的Javascript读取本地文件
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        // 开启DOM storage API功能
        webView.getSettings().setDomStorageEnabled(true);
        // Android 5.0 之后版本开启混合内容模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The third-party cookie and mixed-content settings exist only from API 21, hence the
            // version check.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            // Lets an https page load http subresources instead of blocking them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    public void initView() {
        configureWebView(mWebviewAdvert);
        mWebviewAdvert.setWebViewClient(new AdvertWebViewClient(this));
        ProgressWebChromeClient chromeClient = new ProgressWebChromeClient(this);
        mWebviewAdvert.setWebChromeClient(chromeClient);
        // The same client is also handed to the analytics agent, so both refer to one object.
        VdsAgent.setWebChromeClient(mWebviewAdvert, chromeClient);
        mWebviewAdvert.loadUrl("http://test.shop.example/h5-shop/#/spikeApp?type=0&snatchId=349");
        // Repeats the load through the analytics agent with the identical URL.
        VdsAgent.loadUrl(mWebviewAdvert, "http://test.shop.example/h5-shop/#/spikeApp?type=0&snatchId=349");
    }

    /**
     * Inner, non-static class, so each bridge holds a reference to its activity.
     */
    public class JsBridge{

        /**
         * Empty body: a page call to web_app.shopDetail(data) is accepted and ignored.
         */
        @JavascriptInterface
        public void shopDetail(String data){
        }
    }
}
